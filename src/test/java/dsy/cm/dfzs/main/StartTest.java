/*
 * Launches the activity the way the launcher does, under the bridge runner. It checks that the
 * menu canvas is current and that its View starts at the screen's corner with the full 800 x 480
 * size, then renders the window to a PNG.
 */
package dsy.cm.dfzs.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;

import javax.microedition.lcdui.Display;

import main.GameLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does and saves what it shows to target/screen.png. */
@RunWith(BridgeTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {

	@Test
	public void launcherShowsTheMenuFullScreen() throws Exception {
		dfzsActivity activity = Robolectric.buildActivity(dfzsActivity.class).setup().get();

		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		// Display.getDisplay ignores its argument, so null still reaches the one Display that the
		// activity filled.
		assertTrue(Display.getDisplay(null).getCurrent() instanceof GameLogic);
		// The game's View fills the whole screen: no title bar, no status bar.
		View game = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		int[] at = new int[2];
		game.getLocationOnScreen(at);
		// At mdpi one dp is one pixel, so the qualifiers give an 800 x 480 pixel screen; an origin
		// of 0,0 means no bar sits above the View.
		assertArrayEquals(new int[] { 0, 0, 800, 480 }, new int[] { at[0], at[1], game.getWidth(), game.getHeight() });

		View screen = activity.getWindow().getDecorView();

		// Drawing the decor view captures the whole window, and that is what the saved image
		// shows.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
