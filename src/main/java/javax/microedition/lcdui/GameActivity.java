package javax.microedition.lcdui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletManager;

/**
 * Runs a MIDlet in an Activity: one full-screen View shows the Display's current Canvas, drawn in
 * the fixed screen of setScreenInfo() scaled to the View, and hands it each touch-down.
 */
public abstract class GameActivity extends Activity {

	private static GameActivity instance;

	/** The fixed screen, {width, height}. */
	int[] screen;
	/** Font sizes in the fixed screen's pixels: small, medium, large. */
	int[] fontSizes;
	View view;

	public static GameActivity getInstance() {
		return instance;
	}

	public abstract MIDlet setMIDlet();

	public abstract int[] setScreenInfo();

	public abstract int[] setFontTypeSize();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		screen = setScreenInfo();
		fontSizes = setFontTypeSize();
		final MIDlet midlet = setMIDlet();
		view = new View(this) {
			@Override
			protected void onDraw(android.graphics.Canvas canvas) {
				Displayable current = Display.getDisplay(midlet).getCurrent();
				if (current instanceof Canvas) {
					canvas.save();
					canvas.scale(getWidth() / (float) screen[0], getHeight() / (float) screen[1]);
					((Canvas) current).paint(new Graphics(canvas));
					canvas.restore();
				}
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				Displayable current = Display.getDisplay(midlet).getCurrent();
				if (event.getAction() == MotionEvent.ACTION_DOWN && current instanceof Canvas) {
					((Canvas) current).pointerPressed((int) (event.getX() * screen[0] / getWidth()),
							(int) (event.getY() * screen[1] / getHeight()));
				}
				return true;
			}
		};
		setContentView(view);
		MIDletManager.getInstance().startMIDlet(midlet);
	}
}
