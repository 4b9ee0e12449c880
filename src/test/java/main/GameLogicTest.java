/*
 * Drives the menu through taps on the launched activity's View, and reads the results from toasts,
 * started intents, dialogs and the painted status line. The billing answer and the music flag are
 * static and outlive a test, so the after-method restores them. At mdpi the View's pixels equal
 * the fixed screen's, so tap points are in menu coordinates.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;
import dsy.cm.dfzs.main.BridgeTestRunner;
import dsy.cm.dfzs.main.dfzsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each of the menu's jobs, through the launched activity and taps on its View. */
@RunWith(BridgeTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameLogicTest {

	/**
	 * Centres of the three buttons: x 400 lies midway between 250 and 550, and each y is 40 below
	 * a button top of 80, 190 or 300.
	 */
	private static final int[] BUY = { 400, 120 };
	private static final int[] MORE_GAMES = { 400, 230 };
	private static final int[] EXIT = { 400, 340 };

	private dfzsActivity activity;
	private View view;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(dfzsActivity.class).setup().get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@After
	public void resetBilling() {
		GameInterface.setMusicEnabled(true);
		// 2 is the answer that GameInterface starts with.
		GameInterface.setBillingResult(2);
	}

	private void tap(int[] at) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], at[1], 0));
		// Idling the main looper runs any work the tap posted to the main thread before the test
		// checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The status line, the last text that the menu paints. */
	private String status() {
		final List<String> texts = new ArrayList<>();
		// Drawing the View runs the menu's paint, whose last drawString is the status line.
		view.draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		});
		return texts.get(texts.size() - 1);
	}

	@Test
	public void buyShowsEachAnswerAndCountsOnlyPaidItems() {
		// The test expects code 1 to report success and raise the count, while codes 2 and 3 each
		// show their own message and leave the count at 1.
		GameInterface.setBillingResult(1);
		tap(BUY);
		assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(status().endsWith("已购买：1"));

		GameInterface.setBillingResult(2);
		tap(BUY);
		assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());

		GameInterface.setBillingResult(3);
		tap(BUY);
		assertEquals("购买取消！", ShadowToast.getTextOfLatestToast());
		assertTrue(status().endsWith("已购买：1"));
	}

	@Test
	public void moreGamesOpensTheGameHall() {
		tap(MORE_GAMES);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://localhost/", started.getDataString());
	}

	@Test
	public void exitPausesUntilCancelAndFinishesOnConfirm() {
		GameInterface.setBillingResult(1);
		// While the exit dialog shows, the menu is paused, so a buy tap must give no toast.
		tap(EXIT);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		tap(BUY);
		assertNull(ShadowToast.getLatestToast());

		// Cancelling resumes the menu, so the next buy succeeds and the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tap(BUY);
		assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		tap(EXIT);
		// Confirming should end with the activity finishing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void statusFollowsTheMusicSetting() {
		// Music starts on, as GameInterface's flag does.
		assertTrue(status().startsWith("音乐：开"));
		GameInterface.setMusicEnabled(false);
		assertTrue(status().startsWith("音乐：关"));
	}

	@Test
	public void tapsOutsideTheButtonsDoNothing() {
		// With a paid answer set, any tap that reached a button would leave a toast, an intent or
		// a dialog.
		GameInterface.setBillingResult(1);
		// Beside the buy button, between two buttons, below the last.
		for (int[] at : new int[][] { { 100, 120 }, { 400, 175 }, { 400, 420 } }) {
			tap(at);
		}
		assertNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
