package javax.microedition.midlet;

import javax.microedition.lcdui.GameActivity;

/** Holds the running MIDlet and moves it between MIDP's states. */
public class MIDletManager {

	private static final MIDletManager instance = new MIDletManager();

	private MIDlet midlet;

	public static MIDletManager getInstance() {
		return instance;
	}

	public void startMIDlet(MIDlet midlet) {
		this.midlet = midlet;
		midlet.startApp();
	}

	public void notifyPaused() {
		midlet.pauseApp();
	}

	public void notifyResumed() {
		midlet.startApp();
	}

	public void notifyDestroyed() {
		midlet.destroyApp(true);
	}

	/** Closes the activity that runs the MIDlet. */
	public void notifyExit() {
		GameActivity.getInstance().finish();
	}
}
