/*
 * Stand-in for the mobile billing SDK's GameInterface, which can't be had here. It holds only
 * what cmUtil calls, sells nothing and sends no SMS: every purchase answers unpaid (failed)
 * unless a test's own call sets another answer; music is on unless a test turns it off.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class GameInterface {

	/** The game hall that "more games" opens: a page on this machine. */
	private static final String GAME_HALL = "http://localhost/";

	private static boolean musicEnabled = true;
	private static int billingResult = 2;

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
		// The stand-in has no account or SMS channel to set up.
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	/** For tests only. */
	public static void setMusicEnabled(boolean enabled) {
		musicEnabled = enabled;
	}

	/** For tests only: the code that doBilling answers from now on. */
	public static void setBillingResult(int resultCode) {
		billingResult = resultCode;
	}

	public static void viewMoreGames(Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GAME_HALL)));
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("退出游戏？")
				// Only the two buttons close it, so a paused game is always resumed or exited.
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(billingResult, billingIndex, null);
	}
}
