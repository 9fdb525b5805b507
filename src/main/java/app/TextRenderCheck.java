/*
 * Estimates whether a Paint can draw a string as real glyphs. From API 23 it asks Paint.hasGlyph.
 * Before that, it compares text widths and bounds against a fixed reference surrogate pair and a
 * second reference string.
 */
package app;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import hooks.android.StringTable;
import androidx.core.util.Pair;

public final class TextRenderCheck {
	private static final ThreadLocal<Pair<Rect, Rect>> cachedRects;

	static {
		cachedRects = new ThreadLocal<Pair<Rect, Rect>>();
	}

	public static boolean canRender(final Paint paint, final String s) {
		if (Build.VERSION.SDK_INT >= 23) {
			return GlyphSupport.hasGlyph(paint, s);
		}
		final int length = s.length();
		if (length == 1 && Character.isWhitespace(s.charAt(0))) {
			return true;
		}
		final float measureText = paint.measureText("\udb3f\udffd");
		final float measureText2 = paint.measureText(StringTable.get(30851));
		final float measureText3 = paint.measureText(s);
		if (measureText3 == 0.0f) {
			return false;
		}
		if (s.codePointCount(0, s.length()) > 1) {
			// A sequence wider than twice the second reference, or at least as wide as its code
			// points measured one by one, did not combine into one glyph. For example, with pieces
			// 10 and 10 wide, a total of 20 fails and a total of 12 goes on.
			if (measureText3 > measureText2 * 2.0f) {
				return false;
			}
			// sum of the widths of the single code points
			float total = 0.0f;
			int i = 0;
			while (i < length) {
				final int next = i + Character.charCount(s.codePointAt(i));
				total += paint.measureText(s, i, next);
				i = next;
			}
			if (measureText3 >= total) {
				return false;
			}
		}
		if (measureText3 != measureText) {
			return true;
		}
		// The same width as the reference pair does not settle the question, so the drawn bounds
		// decide: bounds that differ from the reference pair's mean the string renders.
		final Pair<Rect, Rect> rects = obtainRects();
		paint.getTextBounds("\udb3f\udffd", 0, 2, (Rect)rects.first);
		paint.getTextBounds(s, 0, length, (Rect)rects.second);
		return !((Rect)rects.first).equals(rects.second);
	}
	
	private static Pair<Rect, Rect> obtainRects() {
		// Each thread reuses its own pair of Rects, emptied before reuse, so repeated checks
		// allocate nothing and threads never share the Rects.
		final ThreadLocal<Pair<Rect, Rect>> cachedRects = TextRenderCheck.cachedRects;
		Pair<Rect, Rect> rects;
		if ((rects = cachedRects.get()) == null) {
			rects = new Pair<Rect, Rect>(new Rect(), new Rect());
			cachedRects.set(rects);
		} else {
			((Rect)rects.first).setEmpty();
			((Rect)rects.second).setEmpty();
		}
		return rects;
	}
	
	static class GlyphSupport {
		static boolean hasGlyph(final Paint paint, final String s) {
			return paint.hasGlyph(s);
		}
	}
}
