package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import fenleLix.cmUtil;

/** The game's menu: buy, more games and exit, with a status line. */
public class GameLogic extends Canvas {

	private static final int BUTTON_X = 250;
	private static final int BUTTON_WIDTH = 300;
	private static final int BUTTON_HEIGHT = 80;
	/** The top of each button, in the order of LABELS. */
	private static final int[] BUTTON_Y = { 80, 190, 300 };
	private static final String[] LABELS = { "购买", "更多游戏", "退出游戏" };
	private static final int[] COLORS = { 0x2E7D32, 0x1565C0, 0xC62828 };

	private final cmUtil util;
	/** While paused (the exit dialog shows), taps do nothing. */
	boolean paused;
	private int bought;

	public GameLogic() {
		util = new cmUtil(this);
	}

	@Override
	protected void paint(Graphics g) {
		g.setColor(0xF2EEE3);
		g.fillRect(0, 0, getWidth(), getHeight());
		Font label = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
		g.setFont(label);
		for (int i = 0; i < LABELS.length; i++) {
			g.setColor(COLORS[i]);
			g.fillRect(BUTTON_X, BUTTON_Y[i], BUTTON_WIDTH, BUTTON_HEIGHT);
			g.setColor(0xFFFFFF);
			g.drawString(LABELS[i], BUTTON_X + BUTTON_WIDTH / 2, BUTTON_Y[i] + (BUTTON_HEIGHT - label.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
		g.setColor(0x333333);
		g.drawString((util.isOpenMusic() ? "音乐：开" : "音乐：关") + "    已购买：" + bought, getWidth() / 2, 420,
				Graphics.HCENTER | Graphics.TOP);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		if (paused || x < BUTTON_X || x >= BUTTON_X + BUTTON_WIDTH) {
			return;
		}
		if (onButton(0, y)) {
			// One repeatable item, billing index 001.
			util.sendSms(true, true, "001");
		} else if (onButton(1, y)) {
			util.moreGames();
		} else if (onButton(2, y)) {
			cmUtil.exitGame();
		}
	}

	/** Whether y lies within the rows of button i. */
	private static boolean onButton(int i, int y) {
		return y >= BUTTON_Y[i] && y < BUTTON_Y[i] + BUTTON_HEIGHT;
	}

	/** Every purchase answer; cmUtil passes null for the middle two. */
	public void NotifyWMAResult(String message, String param1, String param2, boolean success) {
		util.showResult(message);
		if (success) {
			bought++;
		}
		repaint();
	}
}
