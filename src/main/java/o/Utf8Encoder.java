/*
 * Writes a CharSequence into a byte range as UTF-8, and checks a byte range for well-formed UTF-8.
 * valueOf copies leading ASCII directly, then emits one to four bytes per code point and returns
 * the index after the last byte written. It throws when a surrogate is unpaired or the range runs
 * out. encodeInto skips leading ASCII, then checks the lead and continuation bytes of each
 * multi-byte sequence.
 */
package o;

import com.google.android.gms.internal.gtm.zzud;

import hooks.android.StringTable;

final class Utf8Encoder extends getSplineFlingDistance {
    @Override
    final int valueOf(CharSequence charSequence, byte[] bytes, int offset, int length) {
        int charCount = charSequence.length();
        int limit = length + offset;
        int index;
        // Fast path for leading ASCII characters.
        for (index = 0; index < charCount; index++) {
            int pos = index + offset;
            if (pos >= limit) {
                break;
            }
            char c = charSequence.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[pos] = (byte) c;
        }
        // All characters were ASCII and fit, one byte each.
        if (index == charCount) {
            return offset + charCount;
        }
        int pos = offset + index;
        for (; index < charCount; index++) {
            char c = charSequence.charAt(index);
            if (c < '\u0080' && pos < limit) {
                bytes[pos] = (byte) c;
                pos++;
            } else if (c < '\u0800' && pos <= limit - 2) {
                // The byte cast keeps only the low 8 bits of 0x3c0, which are 0xC0; U+00E9, for
                // example, becomes 0xC3 0xA9.
                bytes[pos] = (byte) ((c >>> 6) | 0x3c0);
                bytes[pos + 1] = (byte) ((c & 0x3f) | 0x80);
                pos += 2;
            } else if ((c < '\ud800' || '\udfff' < c) && pos <= limit - 3) {
                bytes[pos] = (byte) ((c >>> 12) | 0x1e0);
                bytes[pos + 1] = (byte) (((c >>> 6) & 0x3f) | 0x80);
                bytes[pos + 2] = (byte) ((c & 0x3f) | 0x80);
                pos += 3;
            } else if (pos <= limit - 4) {
                int next = index + 1;
                if (next != charSequence.length()) {
                    char low = charSequence.charAt(next);
                    // A valid high-low pair forms one code point above U+FFFF, which is written as
                    // four bytes, and the low surrogate is consumed.
                    if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        bytes[pos] = (byte) ((codePoint >>> 18) | 0xf0);
                        bytes[pos + 1] = (byte) (((codePoint >>> 12) & 0x3f) | 0x80);
                        bytes[pos + 2] = (byte) (((codePoint >>> 6) & 0x3f) | 0x80);
                        bytes[pos + 3] = (byte) ((codePoint & 0x3f) | 0x80);
                        pos += 4;
                        index = next;
                        continue;
                    }
                    index = next;
                }
                throw new zzud(index - 1, charCount);
            } else {
                // When there is no room, an unpaired surrogate is reported as zzud first;
                // otherwise an ArrayIndexOutOfBoundsException names the char and the position.
                if ('\ud800' <= c && c <= '\udfff') {
                    int next = index + 1;
                    if (next == charSequence.length() || !Character.isSurrogatePair(c, charSequence.charAt(next))) {
                        throw new zzud(index, charCount);
                    }
                }
                StringBuilder sb = new StringBuilder(37);
                sb.append(StringTable.get(13391));
                sb.append(c);
                sb.append(StringTable.get(13392));
                sb.append(pos);
                throw new ArrayIndexOutOfBoundsException(sb.toString());
            }
        }
        return pos;
    }

    // Returns 0 for complete valid input, -1 for malformed input, otherwise the state of a trailing incomplete sequence.
    @Override
    final int encodeInto(int state, byte[] bytes, int index, int limit) {
        // Non-negative bytes are ASCII.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // Signed bytes below -32 are 0x80 to 0xDF. A two-byte lead must be at least -62
                // (0xC2), which rejects overlong leads and stray continuation bytes. Continuation
                // bytes are -128 to -65 (0x80 to 0xBF).
                if (first < -32) {
                    // A lead at the very end returns itself as the state of the incomplete
                    // sequence.
                    if (next >= limit) {
                        return first;
                    }
                    if (first >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (first < -16) {
                    if (next >= limit - 1) {
                        return handleMissingPreInfoForChangeError.valueOf(bytes, next, limit);
                    }
                    byte second = bytes[next];
                    // For three-byte leads, 0xE0 needs a second byte of at least 0xA0, which rules
                    // out overlong forms, and 0xED needs one below 0xA0, which rules out encoded
                    // surrogates.
                    if (second > -65 || (first == -32 && second < -96) || (first == -19 && second >= -96)) {
                        return -1;
                    }
                    next = index + 3;
                    if (bytes[index + 2] > -65) {
                        return -1;
                    }
                } else {
                    if (next >= limit - 2) {
                        return handleMissingPreInfoForChangeError.valueOf(bytes, next, limit);
                    }
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // With second shifted by 112, the sum lands in 0 to 2^30-1 only for leads 0xF0
                    // to 0xF4 with an in-range second byte. 0xF0 needs a second byte of at least
                    // 0x90 and 0xF4 needs one below 0x90, so 0xF0 0x8F, for example, gives -1.
                    if ((((first << 28) + second) >> 30) != 0 || bytes[index + 2] > -65) {
                        return -1;
                    }
                    next = index + 4;
                    if (bytes[index + 3] > -65) {
                        return -1;
                    }
                }
            }
            index = next;
        }
        return 0;
    }
}
