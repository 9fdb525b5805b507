/*
 * Escapes a string by replacing certain characters, each with its own replacement string from
 * StringTable, and leaves all other text untouched.
 */
package o;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class compatAdded {
    private static final Pattern pattern = Pattern.compile(StringTable.get(18026));
    private static final Pattern escapePattern = Pattern.compile(StringTable.get(18027));

    public static String escapeJson(String str) {
        String result = str;
        // Null or empty input is returned as is.
        if (!TextUtils.isEmpty(str)) {
            Matcher matcher = escapePattern.matcher(result);
            // The buffer is created only on the first match, so input with no matches is returned
            // as the same String instance.
            StringBuffer stringBuffer = null;
            while (matcher.find()) {
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                }
                // Each match is switched on its first character: control codes 8, 9, 10, 12 and
                // 13, the double quote, slash and backslash. A match outside this list skips
                // appendReplacement, so the next append copies its text through unchanged.
                switch (matcher.group().charAt(0)) {
                    case 8:
                        // appendReplacement treats backslash and dollar in its second argument as
                        // special, so each table string is read as a replacement template, not
                        // literal text.
                        matcher.appendReplacement(stringBuffer, StringTable.get(18030));
                        break;
                    case 9:
                        matcher.appendReplacement(stringBuffer, StringTable.get(18029));
                        break;
                    case 10:
                        matcher.appendReplacement(stringBuffer, StringTable.get(18028));
                        break;
                    case 12:
                        matcher.appendReplacement(stringBuffer, StringTable.get(18035));
                        break;
                    case 13:
                        matcher.appendReplacement(stringBuffer, StringTable.get(18034));
                        break;
                    case '\"':
                        matcher.appendReplacement(stringBuffer, StringTable.get(18033));
                        break;
                    case '/':
                        matcher.appendReplacement(stringBuffer, StringTable.get(18032));
                        break;
                    case '\\':
                        matcher.appendReplacement(stringBuffer, StringTable.get(18031));
                        break;
                    default:
                        break;
                }
            }
            if (stringBuffer != null) {
                // appendTail copies whatever follows the last replaced match; without it the end
                // of the input would be lost.
                matcher.appendTail(stringBuffer);
                result = stringBuffer.toString();
            }
        }
        return result;
    }
}
