/*
 * UTF-8 routines. partialIsValid scans a byte range and reports whether it ends cleanly, holds a
 * malformed sequence or stops partway through a multi-byte sequence. encode writes a CharSequence
 * as UTF-8 into a window of a byte array and returns the position after the last byte written.
 * Both methods make a fast pass over leading ASCII before the general loop.
 */
package o;

import com.google.android.gms.internal.vision.zzja;

import hooks.android.StringTable;

final class Utf8Coder extends Utf8Processor {
    Utf8Coder() {
    }

    /**
     * Returns 0 when every sequence in [index, limit) is complete and well formed, -1 on a
     * malformed sequence, and otherwise a nonzero state for a sequence cut off at limit. Bytes are
     * signed, so lead and continuation bytes are negative.
     */
    @Override
    final int partialIsValid(int state, byte[] bytes, int index, int limit) {
        // skip the leading ASCII bytes
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // A byte below -32 (0xE0) is either a two-byte lead or a stray continuation byte;
                // the -62 check admits only leads 0xC2 to 0xDF, which rejects the overlong leads
                // 0xC0 and 0xC1 and all continuation bytes.
                if (first < -32) {
                    if (next >= limit) {
                        // A lead in the last position is returned itself as the
                        // incomplete-sequence state.
                        return first;
                    }
                    if (first >= -62) {
                        index += 2;
                        // -65 is 0xBF, so a continuation byte must be at most -65, which is the
                        // range 0x80 to 0xBF; continue skips the index = next step because index
                        // has already moved by two.
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // Leads 0xE0 to 0xEF start three-byte sequences; fewer than two bytes after the
                // lead means the sequence is incomplete.
                if (first < -16) {
                    if (next >= limit - 1) {
                        return Utf8States.incompleteState(bytes, next, limit);
                    }
                    byte second = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0 (-96) to rule out overlong
                    // forms, and after 0xED it must be below 0xA0 to exclude the surrogates U+D800
                    // to U+DFFF.
                    if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                        return -1;
                    }
                    next = index + 3;
                    index += 2;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                } else {
                    // Leads from 0xF0 upward start four-byte sequences; fewer than three bytes
                    // after the lead means the sequence is incomplete.
                    if (next >= limit - 2) {
                        return Utf8States.incompleteState(bytes, next, limit);
                    }
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // Adding 112 (0x70) to the second byte and packing the lead's low bits above
                    // it leaves the top two bits zero only for valid lead and second-byte pairs.
                    // This rejects overlong forms, leads above 0xF4 and values above U+10FFFF.
                    if ((first << 28) + second >> 30 != 0 || bytes[index + 2] > -65) {
                        return -1;
                    }
                    next = index + 4;
                    index += 3;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                }
            }
            index = next;
        }
        return 0;
    }

    /**
     * Writes from offset with length bytes available, so limit is offset + length, and returns the
     * next free position. Throws ArrayIndexOutOfBoundsException when a char does not fit and zzja
     * for an unpaired surrogate.
     */
    @Override
    final int encode(CharSequence charSequence, byte[] bytes, int offset, int length) {
        int charCount = charSequence.length();
        int limit = length + offset;
        int charIndex;
        for (charIndex = 0; charIndex < charCount; charIndex++) {
            int position = charIndex + offset;
            if (position >= limit) {
                break;
            }
            char charAt = charSequence.charAt(charIndex);
            if (charAt >= '\u0080') {
                break;
            }
            bytes[position] = (byte) charAt;
        }
        // Every char was ASCII and fitted, so each took exactly one byte.
        if (charIndex == charCount) {
            return offset + charCount;
        }
        int position = offset + charIndex;
        for (; charIndex < charCount; charIndex++) {
            char charAt = charSequence.charAt(charIndex);
            // ASCII needs its own room check here because the fast loop may have stopped at the
            // limit rather than at a wide char; a char with no room falls through to the bounds
            // error below.
            if (charAt < '\u0080' && position < limit) {
                bytes[position] = (byte) charAt;
                position++;
            } else {
                int nextPosition;
                // Two-byte form for U+0080 to U+07FF; for example, 'é' U+00E9 becomes 0xC3 0xA9.
                // The cast to byte drops the extra high bits of 0x3C0, leaving the 0xC0 lead
                // marker.
                if (charAt < '\u0800' && position <= limit - 2) {
                    bytes[position] = (byte) (charAt >>> 6 | 0x3c0);
                    nextPosition = position + 2;
                    position++;
                    bytes[position] = (byte) (charAt & 0x3f | 0x80);
                } else {
                    // Entered for any surrogate, and for a char that needs three bytes when fewer
                    // than three remain.
                    if (charAt >= '\ud800' && '\udfff' >= charAt || position > limit - 3) {
                        // A surrogate pair needs four free bytes and is written as one code point;
                        // for example, U+1F600 becomes 0xF0 0x9F 0x98 0x80, and both chars are
                        // consumed.
                        if (position <= limit - 4) {
                            int lowIndex = charIndex + 1;
                            if (lowIndex != charSequence.length()) {
                                char low = charSequence.charAt(lowIndex);
                                if (Character.isSurrogatePair(charAt, low)) {
                                    int codePoint = Character.toCodePoint(charAt, low);
                                    bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                    bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                    bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                    int afterCodePoint = position + 4;
                                    position += 3;
                                    bytes[position] = (byte) (codePoint & 0x3f | 0x80);
                                    position = afterCodePoint;
                                    charIndex = lowIndex;
                                    continue;
                                }
                                charIndex = lowIndex;
                            }
                            // A high surrogate without a valid low partner, a high surrogate at
                            // the end of the input, or a lone low surrogate fails here.
                            throw new zzja(--charIndex, charCount);
                        }
                        // When room runs short, an unpaired surrogate is still reported as zzja
                        // ahead of the space error; a valid pair or a non-surrogate falls through
                        // to the bounds error.
                        if ('\ud800' <= charAt && charAt <= '\udfff') {
                            int lowIndex = charIndex + 1;
                            if (lowIndex == charSequence.length()
                                    || !Character.isSurrogatePair(charAt, charSequence.charAt(lowIndex))) {
                                throw new zzja(charIndex, charCount);
                            }
                        }
                        StringBuilder sb = new StringBuilder(37).append(StringTable.get(20892)).append(charAt)
                                .append(StringTable.get(20893)).append(position);
                        throw new ArrayIndexOutOfBoundsException(sb.toString());
                    }
                    // Three-byte form for the rest of the Basic Multilingual Plane; for example,
                    // '€' U+20AC becomes 0xE2 0x82 0xAC. 0x1E0 truncates to the 0xE0 lead marker.
                    bytes[position] = (byte) (charAt >>> 12 | 0x1e0);
                    bytes[position + 1] = (byte) (charAt >>> 6 & 0x3f | 0x80);
                    nextPosition = position + 3;
                    position += 2;
                    bytes[position] = (byte) (charAt & 0x3f | 0x80);
                }
                position = nextPosition;
            }
        }
        return position;
    }
}
