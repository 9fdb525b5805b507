package app;

/**
 * Tells whether bytes[start, end) is well-formed UTF-8: no overlong forms, no surrogates, nothing
 * above U+10FFFF and no sequence cut off at the end. Subclasses say how a byte is read.
 */
abstract class Utf8Checker {
    abstract byte byteAt(byte[] bytes, int index);

    final boolean isValid(byte[] bytes, int start, int end) {
        int i = start;
        while (i < end) {
            int b = byteAt(bytes, i++);
            if (b >= 0) {
                continue;
            }
            if (b < (byte) 0xE0) {
                // two bytes: lead C2..DF
                if (i >= end || b < (byte) 0xC2 || byteAt(bytes, i++) > (byte) 0xBF) {
                    return false;
                }
            } else if (b < (byte) 0xF0) {
                // three bytes: no overlong form (E0 A0..), no surrogate (ED A0..)
                if (i + 1 >= end) {
                    return false;
                }
                int b2 = byteAt(bytes, i++);
                if (b2 > (byte) 0xBF
                        || (b == (byte) 0xE0 && b2 < (byte) 0xA0)
                        || (b == (byte) 0xED && b2 >= (byte) 0xA0)
                        || byteAt(bytes, i++) > (byte) 0xBF) {
                    return false;
                }
            } else {
                // four bytes: lead F0..F4, code point 10000..10FFFF
                if (i + 2 >= end) {
                    return false;
                }
                int b2 = byteAt(bytes, i++);
                if (b2 > (byte) 0xBF
                        || (((b << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                        || byteAt(bytes, i++) > (byte) 0xBF
                        || byteAt(bytes, i++) > (byte) 0xBF) {
                    return false;
                }
            }
        }
        return true;
    }
}
