/*
 * Converts between byte arrays and Base64-style text. Encoding turns each 3 bytes into 4 symbols,
 * looking each one up by its 6-bit value in an alphabet that the static block builds from table
 * strings, and pads a short last group with byte 61, ASCII '='. Decoding trims trailing padding
 * and whitespace, maps symbols back to 6-bit values and packs each four into three bytes. It
 * returns null for an unknown character or a lone leftover symbol.
 */
package o;

import java.util.Arrays;

import hooks.android.StringTable;
import support.CharsetHolder;

public final class Base64 {
    private static final byte[] DEFAULT_ALPHABET;
    private static final byte[] ALTERNATE_ALPHABET;

    public static final byte[] getAlternateAlphabet() {
        return ALTERNATE_ALPHABET;
    }

    static {
        okio.ByteString.Companion companion = okio.ByteString.Companion;
        DEFAULT_ALPHABET = okio.ByteString.Companion.encodeUtf8(StringTable.get(6293)).getData$okio();
        okio.ByteString.Companion companion2 = okio.ByteString.Companion;
        ALTERNATE_ALPHABET = okio.ByteString.Companion.encodeUtf8(StringTable.get(6294)).getData$okio();
    }

    public static final byte[] decode(String str) {
        String argName = StringTable.get(6296);
        Checks.checkNotNull((Object) str, argName);
        int length;
        // Ignore trailing padding and whitespace.
        for (length = str.length(); length > 0; length--) {
            char last = str.charAt(length - 1);
            // Only the end is trimmed, so an '=' earlier in the text reaches the symbol checks and
            // makes decode return null.
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // This is an upper bound on the output size, computed in long so it cannot overflow int: 4
        // symbols give 3 bytes, 3 give 2 and 2 give 1.
        int capacity = (int) ((((long) length) * 6) / 8);
        byte[] out = new byte[capacity];
        int sextets = 0;
        int word = 0;
        int outIndex = 0;
        for (int pos = 0; pos < length; pos++) {
            char c = str.charAt(pos);
            int bits;
            // Both variant symbols map to 62 and 63 whatever alphabet encoded the text; 'a' gives
            // 97-71 = 26 and '0' gives 48+4 = 52.
            if ('A' <= c && 'Z' >= c) {
                bits = c - 'A';
            } else if ('a' <= c && 'z' >= c) {
                bits = c - 'G';
            } else if ('0' <= c && '9' >= c) {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                continue;
            } else {
                return null;
            }
            word = (word << 6) | bits;
            sextets++;
            if (sextets % 4 == 0) {
                out[outIndex] = (byte) (word >> 16);
                out[outIndex + 1] = (byte) (word >> 8);
                out[outIndex + 2] = (byte) word;
                outIndex += 3;
            }
        }
        int remainder = sextets % 4;
        // Two leftover symbols hold 12 bits, whose top 8 form one byte; three hold 18 bits, which
        // are shifted to 24 so the top 16 form two bytes.
        if (remainder != 1) {
            if (remainder == 2) {
                out[outIndex] = (byte) ((word << 12) >> 16);
                outIndex++;
            } else if (remainder == 3) {
                int shifted = word << 6;
                out[outIndex] = (byte) (shifted >> 16);
                out[outIndex + 1] = (byte) (shifted >> 8);
                outIndex += 2;
            }
            if (outIndex == capacity) {
                return out;
            }
            // Inner whitespace leaves the array short: "A B C D" has capacity 7*6/8 = 5 but yields
            // only 3 bytes.
            byte[] copyOf = Arrays.copyOf(out, outIndex);
            Checks.checkNotNullValue(copyOf, argName);
            return copyOf;
        }
        // A single leftover character cannot form a byte.
        return null;
    }

    public static String encode(byte[] data) {
        return encodeWithAlphabet(data, DEFAULT_ALPHABET);
    }

    public static final String encodeWithAlphabet(byte[] data, byte[] alphabet) {
        String argName = StringTable.get(6295);
        Checks.checkNotNull(data, argName);
        Checks.checkNotNull(alphabet, argName);
        // The output has four symbols for each started group, so 4 input bytes give ((4+2)/3)*4 =
        // 8.
        byte[] out = new byte[(((data.length + 2) / 3) * 4)];
        int end = data.length - (data.length % 3);
        int in = 0;
        int outIndex = 0;
        while (in < end) {
            byte first = data[in];
            byte second = data[in + 1];
            int next = in + 3;
            byte third = data[in + 2];
            // The mask with 255 undoes sign extension, so byte -1 gives 255 >> 2 = 63 rather than
            // a negative index.
            out[outIndex] = alphabet[(first & 255) >> 2];
            out[outIndex + 1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            out[outIndex + 2] = alphabet[((second & 15) << 2) | ((third & 255) >> 6)];
            out[outIndex + 3] = alphabet[third & 63];
            outIndex += 4;
            in = next;
        }
        int rest = data.length - end;
        // One leftover byte gives two symbols and two pads; two leftover bytes give three symbols
        // and one pad.
        if (rest == 1) {
            byte first = data[in];
            out[outIndex] = alphabet[(first & 255) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4];
            out[outIndex + 2] = 61;
            out[outIndex + 3] = 61;
        } else if (rest == 2) {
            byte first = data[in];
            byte second = data[in + 1];
            out[outIndex] = alphabet[(first & 255) >> 2];
            out[outIndex + 1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            out[outIndex + 2] = alphabet[(second & 15) << 2];
            out[outIndex + 3] = 61;
        }
        Checks.checkNotNull(out, argName);
        return new String(out, CharsetHolder.CHARSET);
    }
}
