/*
 * Shows the menu canvas and lets the MIDlet's pause state block its taps.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet {

	private GameLogic logic;

	@Override
	protected void startApp() {
		// Only the first start builds the menu, so resuming after a pause reuses it and keeps its
		// purchase count.
		if (logic == null) {
			logic = new GameLogic();
			Display.getDisplay(this).setCurrent(logic);
		}
		logic.paused = false;
	}

	@Override
	protected void pauseApp() {
		logic.paused = true;
	}

	@Override
	protected void destroyApp(boolean unconditional) {
		// The menu holds nothing to release.
	}
}
