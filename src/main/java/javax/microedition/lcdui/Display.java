package javax.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

/** The screen of the running MIDlet: the GameActivity's View shows its current Displayable. */
public class Display {

	/** The bridge runs one MIDlet at a time, so there is one Display. */
	private static final Display display = new Display();

	private Displayable current;

	public static Display getDisplay(MIDlet midlet) {
		return display;
	}

	public void setCurrent(Displayable next) {
		current = next;
		GameActivity.getInstance().view.postInvalidate();
	}

	public Displayable getCurrent() {
		return current;
	}
}
