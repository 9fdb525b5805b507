package o;

import com.google.android.gms.internal.gtm.zzud;

import app.UnsafeUtil;

/**
 * The UTF-8 processor that reads and writes the arrays through UnsafeUtil, without per-byte bounds
 * checks; each method checks its whole range first.
 */
final class initChildrenHelper extends getSplineFlingDistance {

    // Returns 0 for complete valid input, -1 for malformed input, otherwise the state of a trailing incomplete sequence.
    @Override
    final int encodeInto(int state, byte[] bytes, int index, int limit) {
        if ((index | limit | (bytes.length - limit)) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    "length " + bytes.length + ", index " + index + ", limit " + limit);
        }
        // Leading ASCII run.
        while (index < limit && UnsafeUtil.getByte(bytes, index) >= 0) {
            index++;
        }
        while (index < limit) {
            byte first = UnsafeUtil.getByte(bytes, index++);
            if (first >= 0) {
                continue;
            }
            if (first < -32) {
                // Two bytes: the lead is 0xC2 to 0xDF.
                if (index >= limit) {
                    return first;
                }
                if (first < -62 || UnsafeUtil.getByte(bytes, index++) > -65) {
                    return -1;
                }
            } else if (first < -16) {
                // Three bytes: no overlong form after 0xE0, no surrogate after 0xED.
                if (index >= limit - 1) {
                    return handleMissingPreInfoForChangeError.valueOf(bytes, index, limit);
                }
                byte second = UnsafeUtil.getByte(bytes, index++);
                if (second > -65 || (first == -32 && second < -96) || (first == -19 && second >= -96)
                        || UnsafeUtil.getByte(bytes, index++) > -65) {
                    return -1;
                }
            } else {
                // Four bytes: code points U+10000 to U+10FFFF only.
                if (index >= limit - 2) {
                    return handleMissingPreInfoForChangeError.valueOf(bytes, index, limit);
                }
                byte second = UnsafeUtil.getByte(bytes, index++);
                if (second > -65 || (((first << 28) + (second + 112)) >> 30) != 0
                        || UnsafeUtil.getByte(bytes, index++) > -65
                        || UnsafeUtil.getByte(bytes, index++) > -65) {
                    return -1;
                }
            }
        }
        return 0;
    }

    // Returns the index one past the last byte written.
    @Override
    final int valueOf(CharSequence sequence, byte[] bytes, int offset, int length) {
        int limit = offset + length;
        int charCount = sequence.length();
        // Needs no more chars than bytes of room, and the range must lie inside the array.
        if (charCount > length || bytes.length - length < offset) {
            throw new ArrayIndexOutOfBoundsException(
                    "no room for " + sequence.charAt(charCount - 1) + " at " + limit);
        }
        int pos = offset;
        int index = 0;
        for (char c; index < charCount && (c = sequence.charAt(index)) < '\u0080'; index++) {
            UnsafeUtil.putByte(bytes, pos++, (byte) c);
        }
        for (; index < charCount; index++) {
            char c = sequence.charAt(index);
            if (c < '\u0080' && pos < limit) {
                UnsafeUtil.putByte(bytes, pos++, (byte) c);
            } else if (c < '\u0800' && pos <= limit - 2) {
                UnsafeUtil.putByte(bytes, pos++, (byte) ((c >>> 6) | 0x3c0));
                UnsafeUtil.putByte(bytes, pos++, (byte) ((c & 0x3f) | 0x80));
            } else if ((c < '\ud800' || '\udfff' < c) && pos <= limit - 3) {
                UnsafeUtil.putByte(bytes, pos++, (byte) ((c >>> 12) | 0x1e0));
                UnsafeUtil.putByte(bytes, pos++, (byte) (((c >>> 6) & 0x3f) | 0x80));
                UnsafeUtil.putByte(bytes, pos++, (byte) ((c & 0x3f) | 0x80));
            } else if (pos <= limit - 4) {
                if (index + 1 != charCount) {
                    char low = sequence.charAt(index + 1);
                    if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        UnsafeUtil.putByte(bytes, pos++, (byte) ((codePoint >>> 18) | 0xf0));
                        UnsafeUtil.putByte(bytes, pos++, (byte) (((codePoint >>> 12) & 0x3f) | 0x80));
                        UnsafeUtil.putByte(bytes, pos++, (byte) (((codePoint >>> 6) & 0x3f) | 0x80));
                        UnsafeUtil.putByte(bytes, pos++, (byte) ((codePoint & 0x3f) | 0x80));
                        index++;
                        continue;
                    }
                    index++;
                }
                throw new zzud(index - 1, charCount);
            } else {
                // Out of room: an unpaired surrogate is reported before the lack of space.
                if ('\ud800' <= c && c <= '\udfff'
                        && (index + 1 == charCount || !Character.isSurrogatePair(c, sequence.charAt(index + 1)))) {
                    throw new zzud(index, charCount);
                }
                throw new ArrayIndexOutOfBoundsException("no room for " + c + " at " + pos);
            }
        }
        return pos;
    }
}
