package javax.microedition.lcdui;

/** A screen the game paints itself, in the fixed screen of GameActivity.setScreenInfo(). */
public abstract class Canvas extends Displayable {

	protected Canvas() {
	}

	public int getWidth() {
		return GameActivity.getInstance().screen[0];
	}

	public int getHeight() {
		return GameActivity.getInstance().screen[1];
	}

	public final void repaint() {
		GameActivity.getInstance().view.postInvalidate();
	}

	protected abstract void paint(Graphics g);

	/** A touch-down at (x, y) in the fixed screen. */
	protected void pointerPressed(int x, int y) {
	}
}
