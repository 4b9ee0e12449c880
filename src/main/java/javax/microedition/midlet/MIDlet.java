package javax.microedition.midlet;

/** A MIDP application; MIDletManager moves it between its states. */
public abstract class MIDlet {

	protected MIDlet() {
	}

	/** Enters the active state: called at start and again after a pause. */
	protected abstract void startApp();

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional);
}
