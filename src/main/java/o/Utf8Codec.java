/*
 * Measures, validates and encodes UTF-8. Validation and encoding go to one Utf8Processor chosen at
 * class load: UnsafeUtf8Processor when MemoryAccess reports both array and buffer access and
 * RuntimeFlags is not restricted, otherwise SafeUtf8Processor. encodedSize counts bytes itself,
 * and the small static helpers pack the leading bytes of an unfinished sequence into one int.
 */
package o;

import com.google.android.gms.internal.vision.zzja;

import hooks.android.StringTable;

public final class Utf8Codec {
    private static final Utf8Processor impl = MemoryAccess.isArrayAccessSupported() && MemoryAccess.isBufferAccessSupported() && !RuntimeFlags.isRestricted() ? new UnsafeUtf8Processor() : new SafeUtf8Processor();

    public static boolean isValidUtf8(byte[] bytes) {
        return impl.isValid(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8(byte[] bytes, int offset, int limit) {
        return impl.isValid(bytes, offset, limit);
    }

    // Packs the bytes of an unfinished sequence into one state value.
    static int partialCode(byte[] bytes, int index, int limit) {
        // bytes[index - 1] is the first byte; limit - index counts the bytes after it, and more
        // than two raises AssertionError.
        byte first = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return Utf8Codec.singleByteCode(first);
            case 1:
                return Utf8Codec.twoByteCode(first, bytes[index]);
            case 2:
                return Utf8Codec.threeByteCode(first, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    /**
     * Starts from one byte per char and adds extras: one for chars from 0x80 to 0x7FF, two for the
     * rest, so a surrogate pair totals four bytes. Example: "aé€" has length 3, é adds 1 and €
     * adds 2, giving 6.
     */
    public static int encodedSize(CharSequence sequence) {
        int index;
        int length = sequence.length();
        for (index = 0; index < length && sequence.charAt(index) < '\u0080'; ++index) {
        }
        int size = length;
        while (index < length) {
            char c = sequence.charAt(index);
            if (c < '\u0800') {
                // 127 - c is negative only for c above 127, so its sign bit shifted down adds
                // exactly 1 then.
                size += 127 - c >>> 31;
                ++index;
                continue;
            }
            int total = sequence.length();
            int extra = 0;
            for (; index < total; ++index) {
                c = sequence.charAt(index);
                if (c < '\u0800') {
                    extra += 127 - c >>> 31;
                    continue;
                }
                extra += 2;
                if ('\ud800' > c || c > '\udfff') continue;
                // A surrogate not forming a pair yields a code point below 65536 and throws zzja
                // with the index and total length.
                if (Character.codePointAt(sequence, index) < 65536) {
                    throw new zzja(index, total);
                }
                // Skips the low half of the pair, whose two chars together received the 2 extras
                // above.
                ++index;
            }
            size += extra;
            break;
        }
        // A size below the length means the int sum overflowed.
        if (size < length) {
            long value = size;
            StringBuilder builder = new StringBuilder(54);
            builder.append(StringTable.get(7818));
            // Adding 2^32 turns the wrapped int back into the true count for the message.
            builder.append(4294967296L + value);
            throw new IllegalArgumentException(builder.toString());
        }
        return size;
    }

    public static int encode(CharSequence sequence, byte[] bytes, int offset, int length) {
        return impl.encode(sequence, bytes, offset, length);
    }

    static int twoByteCode(int first, int second) {
        // Returns -1 when first is above -12 or second above -65. Example: first -30 and second
        // -100 give -30 ^ -25600 = 25570.
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ second << 8;
    }

    static int singleByteCode(int first) {
        if (first > -12) {
            return -1;
        }
        return first;
    }

    static int threeByteCode(int first, int second, int third) {
        if (first > -12 || second > -65 || third > -65) {
            return -1;
        }
        return first ^ second << 8 ^ third << 16;
    }
}
