package javax.microedition.lcdui;

import android.graphics.Paint;

/** Draws on an Android canvas, in the fixed screen's coordinates. */
public class Graphics {

	public static final int HCENTER = 1;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;

	private final android.graphics.Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	protected Graphics(android.graphics.Canvas canvas) {
		this.canvas = canvas;
	}

	/** Sets the colour as 0xRRGGBB. */
	public void setColor(int rgb) {
		paint.setColor(0xFF000000 | rgb);
	}

	public void fillRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void setFont(Font font) {
		paint.setTypeface(font.typeface);
		paint.setTextSize(font.size);
	}

	/** Draws str with its anchor point at (x, y); an anchor of 0 stands for TOP | LEFT. */
	public void drawString(String str, int x, int y, int anchor) {
		float left = x;
		if ((anchor & HCENTER) != 0) {
			left -= paint.measureText(str) / 2;
		} else if ((anchor & RIGHT) != 0) {
			left -= paint.measureText(str);
		}
		float baseline = y;
		if ((anchor & BOTTOM) != 0) {
			baseline -= paint.getFontMetrics().descent;
		} else if ((anchor & BASELINE) == 0) {
			baseline -= paint.getFontMetrics().ascent;
		}
		canvas.drawText(str, left, baseline, paint);
	}
}
