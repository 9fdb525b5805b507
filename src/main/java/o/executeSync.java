/*
 * Parses a two-part string into a prefix and a validated tag. parse splits the input on a table
 * separator and accepts exactly two parts. The constructor strips a deprecated leading marker from
 * the tag, with a warning, and checks the tag against a table pattern. Instances compare by prefix
 * and tag only, so the stored raw text does not affect equality.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.regex.Pattern;

import hooks.android.StringTable;

final class executeSync {
    private static final Pattern TAG_PATTERN = Pattern.compile(StringTable.get(19469));
    final String tag;
    final String prefix;
    final String rawValue;

    /**
     * When str2 starts with the table marker, a warning naming str is logged and the first eight
     * characters are dropped. The marker check and the substring length have to stay consistent.
     */
    private executeSync(String str, String str2) {
        String stripped;
        if (str2 != null && str2.startsWith(StringTable.get(19470))) {
            Object[] objArr = {str};
            String message = String.format(StringTable.get(19471), objArr);
            Log.w(StringTable.get(19472), message);
            stripped = str2.substring(8);
        } else {
            stripped = str2;
        }
        // A tag that is null or fails the pattern throws IllegalArgumentException. parse never
        // passes null, but an empty second part still reaches this check.
        if (stripped == null || !TAG_PATTERN.matcher(stripped).matches()) {
            Object[] objArr2 = {stripped, StringTable.get(19474)};
            throw new IllegalArgumentException(String.format(StringTable.get(19475), objArr2));
        }
        this.tag = stripped;
        this.prefix = str;
        // rawValue uses the original str2, so a stripped marker still appears there even though
        // tag no longer has it.
        this.rawValue = new StringBuilder().append(this.prefix)
                .append(StringTable.get(19473)).append(str2).toString();
    }

    static executeSync parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The limit of -1 keeps trailing empty parts. An input that ends with the separator
        // therefore splits into two parts, the second one empty, instead of one. Three or more
        // parts return null.
        String[] split = str.split(StringTable.get(19476), -1);
        if (split.length != 2) {
            return null;
        }
        return new executeSync(split[0], split[1]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof executeSync)) {
            return false;
        }
        executeSync executesync = (executeSync) obj;
        // rawValue is not compared, so inputs that differ only by the stripped marker are equal.
        if (this.tag.equals(executesync.tag) && this.prefix.equals(executesync.prefix)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        return Arrays.hashCode(new Object[]{this.prefix, this.tag});
    }
}
