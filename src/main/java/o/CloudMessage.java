/*
 * Writes strings in double quotes, escaping characters through two tables built once in the static
 * block. ESCAPE_SEQUENCES maps some character codes below 93 to replacement text, and escapeFlags
 * marks the same codes with a nonzero byte. appendEscapedString consults only the sequence table.
 * parseBoolean is a separate case-insensitive match against two fixed words.
 */
package o;

import hooks.android.StringTable;

public final class CloudMessage {
    private static final String[] ESCAPE_SEQUENCES;
    private static final byte[] escapeFlags;

    static {
        String[] sequences = new String[93];
        // control characters get the prefix followed by their code as four lowercase hex digits
        for (int code = 0; code < 32; code++) {
            // Each digit takes one nibble, shifting by 12, 8, 4 and 0. Nibbles below 10 add 48,
            // and higher ones add 97 minus 10. For code 27 the nibbles are 0, 0, 1, 11, which
            // gives 001b.
            int digit1 = code >> 12;
            if ((digit1 & 15) < 10) {
                digit1 = (digit1 & 15) + 48;
            } else {
                digit1 = ((digit1 & 15) + 97) - 10;
            }
            char c1 = (char) digit1;
            int digit2 = code >> 8;
            if ((digit2 & 15) < 10) {
                digit2 = (digit2 & 15) + 48;
            } else {
                digit2 = ((digit2 & 15) + 97) - 10;
            }
            char c2 = (char) digit2;
            int digit3 = code >> 4;
            if ((digit3 & 15) < 10) {
                digit3 = (digit3 & 15) + 48;
            } else {
                digit3 = ((digit3 & 15) + 97) - 10;
            }
            char c3 = (char) digit3;
            int digit4;
            if ((code & 15) < 10) {
                digit4 = (code & 15) + 48;
            } else {
                digit4 = ((code & 15) + 97) - 10;
            }
            char c4 = (char) digit4;
            sequences[code] = StringTable.get(30093) + c1 + c2 + c3 + c4;
        }
        // Five of these seven entries overwrite generic entries from the loop, while 34 and 92 lie
        // outside it. 92 is the highest index set, which is why both tables have length 93.
        sequences[34] = StringTable.get(30094);
        sequences[92] = StringTable.get(30095);
        sequences[9] = StringTable.get(30096);
        sequences[8] = StringTable.get(30097);
        sequences[10] = StringTable.get(30098);
        sequences[13] = StringTable.get(30099);
        sequences[12] = StringTable.get(30100);
        ESCAPE_SEQUENCES = sequences;
        byte[] flags = new byte[93];
        // Every code below 32 gets flag 1, then the same seven codes as above get their own
        // values, so flags are nonzero exactly where a sequence exists.
        for (int code = 0; code < 32; code++) {
            flags[code] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        escapeFlags = flags;
    }

    public static final String[] getEscapeSequences() {
        return ESCAPE_SEQUENCES;
    }

    public static final byte[] getEscapeFlags() {
        return escapeFlags;
    }

    public static final void appendEscapedString(StringBuilder sb, String str) {
        CardChangePinActivity.checkNotNullParameter(sb, StringTable.get(30104));
        CardChangePinActivity.checkNotNullParameter((Object) str, StringTable.get(30104));
        sb.append('\"');
        int length = str.length();
        int start = 0;
        // Plain characters are not appended one by one. start marks the first character not yet
        // copied, and each escape first flushes the run before it. Example: for a length-5 string
        // with an escape only at index 2, it appends indices 0 to 1, then the sequence, and later
        // indices 3 to 4.
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            String[] sequences = ESCAPE_SEQUENCES;
            // Codes of 93 and above are never escaped, because the length check rejects them
            // before the table lookup.
            if (charAt < sequences.length && sequences[charAt] != null) {
                sb.append((CharSequence) str, start, index);
                sb.append(sequences[charAt]);
                start = index + 1;
            }
        }
        // start stays 0 only when no character was escaped; in that case the whole string is
        // appended in one call.
        if (start != 0) {
            sb.append((CharSequence) str, start, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final Boolean parseBoolean(String str) {
        CardChangePinActivity.checkNotNullParameter((Object) str, StringTable.get(30101));
        // Returns Boolean.TRUE or Boolean.FALSE on a case-insensitive match, and null for any
        // other text.
        if (str != null && str.equalsIgnoreCase(StringTable.get(30102))) {
            return Boolean.TRUE;
        }
        if (str != null && str.equalsIgnoreCase(StringTable.get(30103))) {
            return Boolean.FALSE;
        }
        return null;
    }
}
