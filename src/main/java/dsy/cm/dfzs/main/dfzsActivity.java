/*
 * Supplies the GameActivity base with a new GameMIDlet to run, an 800 by 480 screen size, and
 * three font sizes.
 */
package dsy.cm.dfzs.main;

import javax.microedition.lcdui.GameActivity;
import javax.microedition.midlet.MIDlet;

import main.GameMIDlet;

public class dfzsActivity extends GameActivity{
	@Override
	public MIDlet setMIDlet() {
		return new GameMIDlet();
	}
	
	@Override
	public int[] setScreenInfo() {
		return new int[]{800, 480};
	}
	
	@Override
	public int[] setFontTypeSize() {
		return new int[] { 20, 24, 28 };
	}
}
