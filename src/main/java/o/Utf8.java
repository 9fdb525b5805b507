package o;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 helpers for the lazily decoded string lists.
 */
final class Utf8 {
    private Utf8() {
    }

    static String valueOf(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * True when bytes are well-formed UTF-8: no stray continuation bytes, no overlong forms, no
     * surrogates and nothing above U+10FFFF.
     */
    static boolean isEmptyBytes(byte[] bytes) {
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            int b = bytes[i++];
            if (b >= 0) {
                continue;
            }
            if (b < (byte) 0xC2) {
                return false;
            }
            if (b < (byte) 0xE0) {
                if (i >= length || bytes[i++] > (byte) 0xBF) {
                    return false;
                }
            } else if (b < (byte) 0xF0) {
                if (i + 1 >= length) {
                    return false;
                }
                int b2 = bytes[i++];
                if (b2 > (byte) 0xBF
                        || (b == (byte) 0xE0 && b2 < (byte) 0xA0)
                        || (b == (byte) 0xED && b2 >= (byte) 0xA0)
                        || bytes[i++] > (byte) 0xBF) {
                    return false;
                }
            } else {
                if (i + 2 >= length) {
                    return false;
                }
                int b2 = bytes[i++];
                if (b2 > (byte) 0xBF
                        || (((b << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                        || bytes[i++] > (byte) 0xBF
                        || bytes[i++] > (byte) 0xBF) {
                    return false;
                }
            }
        }
        return true;
    }
}
