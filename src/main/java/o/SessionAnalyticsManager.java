/*
 * Builds a SimpleDateFormat in Locale.US from a date style and a time style, each 0 to 3. Their
 * table patterns are joined by a table separator. Any other style throws IllegalArgumentException
 * with the style appended, and time styles 0 and 1 share one pattern.
 */
package o;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import hooks.android.StringTable;

public final class SessionAnalyticsManager {

	public static DateFormat valueOf(int dateStyle, int timeStyle) {
		String pattern = datePattern(dateStyle) + StringTable.get(13762) + values(timeStyle);
		// Fixing Locale.US keeps the formatted text the same whatever the default locale is.
		return new SimpleDateFormat(pattern, Locale.US);
	}

	private static String datePattern(int style) {
		switch (style) {
		// Any style outside 0 to 3 ends up here; for example, 4 gives a message ending in 4.
		default:
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(13758));
			sb.append(style);
			throw new IllegalArgumentException(sb.toString());
		case 3:
			return StringTable.get(13757);
		case 2:
			return StringTable.get(13759);
		case 1:
			return StringTable.get(13760);
		case 0:
			return StringTable.get(13761);
		}
	}

	private static String values(int style) {
		switch (style) {
		default:
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(13764));
			sb.append(style);
			throw new IllegalArgumentException(sb.toString());
		case 3:
			return StringTable.get(13763);
		case 2:
			return StringTable.get(13765);
		case 1:
		// Time styles 0 and 1 fall through to the same pattern.
		case 0:
			return StringTable.get(13766);
		}
	}
}
