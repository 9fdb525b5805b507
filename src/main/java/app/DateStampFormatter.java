/*
 * Builds a bracketed stamp string around the caller's text, holding the current server time
 * formatted with the shared timestamp format and a suffix picked by layout type. The result joins,
 * in order, an opening string, the text, a separator, the time, the separator again, the suffix
 * and a closing string.
 */
package app;

import java.text.ParseException;

import com.solrotro.android.application.GBApplication;

import hooks.android.StringTable;

public final class DateStampFormatter {
    public static String format(String text) {
        String format;
        try {
            // lets the compiler accept the ParseException handler below
            if (false) {
                throw (ParseException) null;
            }
            format = DateFormats.timestampFormat.format(ServerTime.getInstance().getCalendar().getTime());
        } catch (ParseException e) {
            // A fixed table string stands in for the time when formatting fails.
            format = StringTable.get(19672);
        }
        int layoutType = GBApplication.getLayoutType();
        // Layout types 3 and 4 get one suffix, every other type gets the other.
        String suffix = layoutType != 3 && layoutType != 4 ? StringTable.get(19673) : StringTable.get(19674);
        StringBuilder builder = new StringBuilder(StringTable.get(19675)).append(text);
        String separator = StringTable.get(19676);
        return builder.append(separator).append(format).append(separator).append(suffix).append(StringTable.get(19677)).toString();
    }
}
