/*
 * Checks how the bridge scales touch points and how it sizes fonts. The activity is launched at
 * hdpi, where the View is 1.5 times the fixed screen in each axis.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import dsy.cm.dfzs.main.BridgeTestRunner;
import dsy.cm.dfzs.main.dfzsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The bridge on a 1200 x 720 pixel screen, for the game's fixed 800 x 480 one. */
@RunWith(BridgeTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-hdpi")
public class GameActivityTest {

	private GameActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(dfzsActivity.class).setup().get();
	}

	@Test
	public void touchDownReachesTheCanvasInFixedScreenCoordinates() {
		final List<String> pressed = new ArrayList<>();
		// A bare canvas replaces the menu, so that only the coordinates passed to pointerPressed
		// are recorded.
		Display.getDisplay(null).setCurrent(new Canvas() {
			@Override
			protected void paint(Graphics g) {
			}

			@Override
			protected void pointerPressed(int x, int y) {
				pressed.add(x + "," + y);
			}
		});
		View view = activity.view;
		assertEquals(1200, view.getWidth());
		assertEquals(720, view.getHeight());

		// 600,180 scaled by 800/1200 and 480/720 gives 400,120; the up event must add nothing,
		// because onTouchEvent forwards only ACTION_DOWN.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 180, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 600, 180, 0));

		assertEquals(List.of("400,120"), pressed);
	}

	@Test
	public void fontSizesComeFromSetFontTypeSize() {
		final List<Float> sizes = new ArrayList<>();
		// drawText is overridden to record the paint's text size, which setFont copied from each
		// Font.
		Graphics g = new Graphics(new android.graphics.Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				sizes.add(paint.getTextSize());
			}
		});
		for (int size : new int[] { Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE }) {
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size));
			g.drawString("字", 0, 0, Graphics.TOP | Graphics.HCENTER);
		}
		// Small, medium and large take the first, second and third entries of setFontTypeSize,
		// which the test expects to be 20, 24 and 28.
		assertEquals(List.of(20f, 24f, 28f), sizes);
	}
}
