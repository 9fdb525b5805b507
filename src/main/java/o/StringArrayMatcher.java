/*
 * Checks whether a string matches any entry of a string-array resource, either by prefix or by
 * exact equality. Both methods return false for a null value or an empty array, and they stop at
 * the first match.
 */
package o;

import android.content.Context;

public final class StringArrayMatcher {
    public static boolean matchesAnyPrefix(Context context, String value, int arrayResId) {
        if (value == null) {
            return false;
        }
        for (String prefix : context.getResources().getStringArray(arrayResId)) {
            // An empty entry in the array matches every non-null value, because startsWith of an
            // empty string is true.
            if (value.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesAnyExact(Context context, String value, int arrayResId) {
        if (value == null) {
            return false;
        }
        for (String entry : context.getResources().getStringArray(arrayResId)) {
            if (value.equals(entry)) {
                return true;
            }
        }
        return false;
    }
}
