package javax.microedition.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A font whose three sizes are GameActivity.setFontTypeSize(), in the fixed screen's pixels. */
public final class Font {

	public static final int FACE_SYSTEM = 0;

	public static final int STYLE_PLAIN = 0;
	public static final int STYLE_BOLD = 1;

	public static final int SIZE_SMALL = 8;
	public static final int SIZE_MEDIUM = 0;
	public static final int SIZE_LARGE = 16;

	final Typeface typeface;
	final int size;

	private Font(Typeface typeface, int size) {
		this.typeface = typeface;
		this.size = size;
	}

	/** Every face draws in Android's default typeface. */
	public static Font getFont(int face, int style, int size) {
		int[] sizes = GameActivity.getInstance().fontSizes;
		int pixels = size == SIZE_SMALL ? sizes[0] : size == SIZE_LARGE ? sizes[2] : sizes[1];
		return new Font(Typeface.defaultFromStyle(style & STYLE_BOLD), pixels);
	}

	/** The height of a line of text. */
	public int getHeight() {
		Paint paint = new Paint();
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		return paint.getFontMetricsInt(null);
	}
}
