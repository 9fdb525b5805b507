package o;

import javax.security.auth.x500.X500Principal;

/**
 * Cursor over the RFC 2253 text of a distinguished name. The caller reads the values itself and
 * moves pos, beg, end and cur; this class reads the attribute types, escapes and hex pairs.
 */
final class CrashlyticsControllerSessionPartFileFilter {

    /** The name in RFC 2253 form. */
    final String text;

    /** Length of text. */
    final int length;

    /** Position of the next character to read. */
    int pos;

    /** Start of the value being read. */
    int beg;

    /** End of the value being read. */
    int end;

    /** Start of a trailing run of spaces in an unquoted value. */
    int cur;

    /** The characters of text; values are unescaped in place. */
    char[] chars;

    CrashlyticsControllerSessionPartFileFilter(X500Principal principal) {
        this.text = principal.getName(X500Principal.RFC2253);
        this.length = this.text.length();
    }

    /**
     * Reads the next attribute type and moves pos past its '='. Returns null at the end of the
     * name; throws IllegalStateException when the type is not followed by '='.
     */
    String nextAttributeType() {
        // skip leading spaces
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if (pos == length) {
            return null;
        }
        beg = pos;
        pos++;
        while (pos < length && chars[pos] != '=' && chars[pos] != ' ') {
            pos++;
        }
        if (pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + text);
        }
        end = pos;
        // spaces may stand between the type and '='
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] != '=' && chars[pos] == ' ') {
                pos++;
            }
            if (pos >= length || chars[pos] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + text);
            }
        }
        pos++;
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        // an OID may be written with the "oid." prefix, which is dropped
        if (end - beg > 4 && chars[beg + 3] == '.'
                && (chars[beg] == 'O' || chars[beg] == 'o')
                && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
            beg += 4;
        }
        return new String(chars, beg, end - beg);
    }

    /**
     * pos stands on a backslash. Moves pos to the escaped character and returns it; a pair of hex
     * digits is read as UTF-8 bytes, and pos is left on the last character read.
     */
    char readEscapedChar() {
        pos++;
        if (pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + text);
        }
        switch (chars[pos]) {
            case '"':
            case '\\':
            case ',':
            case '=':
            case '+':
            case '<':
            case '>':
            case '#':
            case ';':
            case ' ':
            case '*':
            case '%':
            case '_':
                return chars[pos];
            default:
                return readUtf8();
        }
    }

    /**
     * Decodes one UTF-8 character written as hex pairs ("\C3\A9"); an invalid sequence gives '?'.
     */
    private char readUtf8() {
        int res = parseHexByte(pos);
        pos++;
        if (res < 128) {
            return (char) res;
        } else if (res >= 192 && res <= 247) {
            int count;
            if (res <= 223) {
                count = 1;
                res = res & 0x1F;
            } else if (res <= 239) {
                count = 2;
                res = res & 0x0F;
            } else {
                count = 3;
                res = res & 0x07;
            }
            for (int i = 0; i < count; i++) {
                pos++;
                if (pos == length || chars[pos] != '\\') {
                    return '?';
                }
                pos++;
                int b = parseHexByte(pos);
                pos++;
                if ((b & 0xC0) != 0x80) {
                    return '?';
                }
                res = (res << 6) + (b & 0x3F);
            }
            return (char) res;
        } else {
            return '?';
        }
    }

    /**
     * Reads the two hex digits at position as one byte value; throws IllegalStateException when
     * they are missing or not hex.
     */
    int parseHexByte(int position) {
        if (position + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + text);
        }
        return (hexDigit(chars[position]) << 4) + hexDigit(chars[position + 1]);
    }

    private int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'f') {
            return c - 87;
        } else if (c >= 'A' && c <= 'F') {
            return c - 55;
        }
        throw new IllegalStateException("Malformed DN: " + text);
    }
}
