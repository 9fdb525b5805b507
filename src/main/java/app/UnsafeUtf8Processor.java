/*
 * Encodes UTF-16 text to UTF-8 and checks UTF-8 byte ranges, reading and writing arrays through
 * UnsafeAccess at long offsets. encodeUtf8 fills out starting at offset, takes a fast path over
 * leading ASCII, and returns the position after the last byte written. partialIsValidUtf8 returns
 * one of three results. It returns 0 when the range ends on a complete valid sequence and -1 when
 * a sequence is malformed. When the range stops inside a multi-byte sequence, it returns a packed
 * state that decodeTail builds with Utf8Codec's helpers.
 */
package app;

import com.google.android.gms.internal.clearcut.zzfi;

import hooks.android.StringTable;

final class UnsafeUtf8Processor extends Utf8Processor {

    @Override
    final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        long outIx = offset;
        final long outLim = outIx + length;
        final int inLen = in.length();
        String label1 = StringTable.get(23395);
        String label2 = StringTable.get(23396);
        // Input longer than length cannot fit, because every char needs at least one byte. The
        // check also rejects a window that runs past the end of out.
        if (inLen > length || out.length - length < offset) {
            char maybeBadChar = in.charAt(inLen - 1);
            throw new ArrayIndexOutOfBoundsException(
                    (new StringBuilder(37))
                            .append(label2).append(maybeBadChar).append(label1).append((offset + length))
                            .toString());
        }
        // Leading run of ASCII characters.
        int inIx = 0;
        // No room check is needed here. The check above gives inLen <= length, so outIx = offset +
        // inIx stays below outLim while inIx < inLen.
        for (char inChar;
             inIx < inLen && (inChar = in.charAt(inIx)) < (1 << 7);
             inIx++, outIx++) {
            UnsafeAccess.putByte(out, outIx, (byte) inChar);
        }
        if (inIx == inLen) {
            return (int) outIx;
        }
        for (; inIx < inLen; inIx++) {
            char inChar = in.charAt(inIx);
            // After the first non-ASCII char, each branch checks for room against outLim. The byte
            // casts keep only the low 8 bits, so 0xF<<6 acts as lead 0xC0 and 0xF<<5 as 0xE0. For
            // example, U+00E9 encodes as C3 A9 and U+20AC as E2 82 AC.
            if (inChar < (1 << 7) && outIx < outLim) {
                UnsafeAccess.putByte(out, outIx++, (byte) inChar);
            } else if (inChar < (1 << 11) && outIx <= outLim - 2L) {
                // Two-byte sequence.
                UnsafeAccess.putByte(out, outIx++, (byte) ((0xF << 6) | (inChar >>> 6)));
                UnsafeAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & inChar)));
            } else if ((inChar < Character.MIN_SURROGATE || Character.MAX_SURROGATE < inChar)
                    && outIx <= outLim - 3L) {
                // Three-byte sequence.
                UnsafeAccess.putByte(out, outIx++, (byte) ((0xF << 5) | (inChar >>> 12)));
                UnsafeAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & (inChar >>> 6))));
                UnsafeAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & inChar)));
            } else if (outIx <= outLim - 4L) {
                // Four-byte sequence from a surrogate pair.
                if (inIx + 1 != inLen) {
                    final char low = in.charAt(inIx + 1);
                    if (Character.isSurrogatePair(inChar, low)) {
                        final int codePoint =
                                Character.toCodePoint(inChar, low);
                        // The code point's top bits go into the F0 lead and the rest into three
                        // trail bytes. For example, D83D DE00 is U+1F600 and encodes as F0 9F 98
                        // 80.
                        UnsafeAccess.putByte(out, outIx++, (byte) (0xF << 4 | codePoint >>> 18));
                        UnsafeAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                        UnsafeAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                        UnsafeAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & codePoint)));
                        // Skips the low surrogate that was just consumed.
                        inIx++;
                        continue;
                    }
                    inIx++;
                }
                // Reached for a surrogate that has no valid partner, either because the pair test
                // failed or because the input ended.
                throw new zzfi(inIx - 1, inLen);
            } else {
                // Not enough room left in the output array.
                if (Character.MIN_SURROGATE <= inChar && inChar <= Character.MAX_SURROGATE
                        && (inIx + 1 == inLen || !Character.isSurrogatePair(inChar, in.charAt(inIx + 1)))) {
                    // A lone surrogate is reported as malformed input even when out is also full,
                    // before the space error.
                    throw new zzfi(inIx, inLen);
                }
                throw new ArrayIndexOutOfBoundsException(
                        (new StringBuilder(46))
                                .append(label2).append(inChar).append(label1).append(outIx)
                                .toString());
            }
        }
        return (int) outIx;
    }

    @Override
    final int partialIsValidUtf8(int off, byte[] data, int index, int size) {
        // The OR of the three values is negative if any one of them is, so one test covers all
        // three.
        if ((index | size | (data.length - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format(StringTable.get(23394),
                    new Object[]{data.length, index, size}));
        }

        long offset = index;
        // size is used as an exclusive end index here, so base is the number of bytes from index
        // up to it.
        final int base = (int) (size - offset);

        // Skip a leading run of ASCII bytes in ranges of at least 16 bytes.
        int remaining = base;
        int currentIndex = 0;
        // Ranges shorter than 16 bytes skip this scan; the loop below handles their ASCII bytes
        // too.
        if (remaining >= 16) {
            long scanOffset = offset;
            while (currentIndex < remaining
                    && UnsafeAccess.getByte(data, scanOffset) >= 0) {
                currentIndex++;
                scanOffset++;
            }
        }

        remaining = remaining - currentIndex;
        offset = offset + currentIndex;

        while (true) {
            byte value = 0;
            // Consumes ASCII bytes. When a negative byte (0x80 or above) is read, offset already
            // points past it, at its first trail byte.
            while (remaining > 0) {
                final long i = offset + 1;
                value = UnsafeAccess.getByte(data, offset);
                offset = i;
                if (value < 0) {
                    break;
                }
                remaining = remaining - 1;
            }
            // The break leaves remaining positive, so 0 here means every byte was used and no
            // sequence is left open.
            if (remaining == 0) {
                return 0;
            }
            // Count the lead byte.
            remaining = remaining - 1;
            // Signed values -128 to -33 are bytes 0x80 to 0xDF.
            if (value < -32) { // Two-byte case.
                if (remaining == 0) {
                    return value;
                }
                remaining = remaining - 1;
                // Values below -62 are continuation bytes or the overlong leads C0 and C1.
                if (value < -62) {
                    return -1;
                }

                // Trail bytes must be 0x80 to 0xBF, which is -128 to -65 as signed bytes.
                if (UnsafeAccess.getByte(data, offset) > -65) {
                    return -1;
                }

                offset++;
            } else if (value < -16) { // Three-byte case.
                if (remaining < 2) {
                    // Too few bytes remain for the sequence, so this returns its packed state or
                    // -1.
                    return decodeTail(data, value, offset, remaining);
                } else {
                    remaining = remaining - 2;
                    byte trail1 = UnsafeAccess.getByte(data, offset);
                    // Beyond the trail range, E0 needs a second byte of at least A0 to rule out
                    // overlong forms. ED needs one below A0 to rule out surrogates.
                    if (trail1 > -65
                            || (value == -32 && trail1 < -96)
                            || (value == -19 && trail1 >= -96)) {
                        return -1;
                    }
                    if (UnsafeAccess.getByte(data, offset + 1) > -65) {
                        return -1;
                    }
                    offset = offset + 2;
                }
            } else { // Four-byte case.
                if (remaining < 3) {
                    return decodeTail(data, value, offset, remaining);
                } else {
                    remaining = remaining - 3;
                    int ByteNrTwo = UnsafeAccess.getByte(data, offset);
                    if (ByteNrTwo > -65) {
                        return -1;
                    }
                    // The high bits of this sum reject bad lead and second bytes in one test. F0
                    // 90 gives 0 and passes. F0 80 gives -16 and F4 90 gives 0x40000000; both fail
                    // the shift by 30.
                    final int codePoint =
                            (value << 28) + (ByteNrTwo + 112);

                    if (((codePoint >> 30) != 0)
                            || (UnsafeAccess.getByte(data, offset + 1) > -65)
                            || (UnsafeAccess.getByte(data, offset + 2) > -65)) {
                        return -1;
                    }
                    offset = offset + 3;
                }
            }
        }
    }

    /**
     * Callers pass only 0 to 2 trail bytes, with offset at the first one, so they never reach the
     * default arm.
     */
    private static int decodeTail(byte[] data, int leadByte, long offset, int remaining) {
        switch (remaining) {
            case 0:
                return Utf8Codec.checkLeadByte(leadByte);
            case 1:
                return Utf8Codec.combineTwoBytes(leadByte, UnsafeAccess.getByte(data, offset));
            case 2:
                return Utf8Codec.combineThreeBytes(
                        leadByte,
                        UnsafeAccess.getByte(data, offset),
                        UnsafeAccess.getByte(data, offset + 1));
            default:
                throw new AssertionError();
        }
    }

}
