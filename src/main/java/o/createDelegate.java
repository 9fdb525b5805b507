/*
 * Recognises scanned text in a ';'-separated field format and turns it into a ParsedUrl. parseWith
 * removes one optional leading character, requires a fixed prefix and splits out the fields. It
 * accepts the result only when the first field passes the same check as values(String). Any failed
 * step returns null.
 */
package o;

import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class createDelegate extends UrlParserBase {
    private static final Pattern getCharacterSetECIByName = Pattern.compile(StringTable.get(6486));

    /**
     * Static form of the first-field check; returns false for null.
     */
    static boolean values(String str) {
        return str != null && getCharacterSetECIByName.matcher(str).matches() && str.indexOf(64) >= 0;
    }

    @Override
    public final values parseWith(ScanResult getlogasbytestring) {
        String str = getlogasbytestring.text;
        if (str.startsWith(StringTable.get(6487))) {
            // substring(1) removes exactly one leading character.
            str = str.substring(1);
        }
        if (!str.startsWith(StringTable.get(6488))) {
            return null;
        }
        // A null split result stops parsing.
        String[] characterSetECIByName2 = UrlParserBase.splitValues(StringTable.get(6489), str, ';', true);
        if (characterSetECIByName2 == null) {
            return null;
        }
        String str2 = characterSetECIByName2[0];
        // the first field must match the pattern and contain an '@'
        if (str2 != null && getCharacterSetECIByName.matcher(str2).matches() && str2.indexOf(64) >= 0) {
            // The two further fields are looked up by their own keys and passed through without
            // the pattern check.
            return new ParsedUrl(str2, UrlParserBase.splitFirst(StringTable.get(6490), str, ';', false), UrlParserBase.splitFirst(StringTable.get(6491), str, ';', false));
        }
        return null;
    }
}
