/*
 * Helpers for UTF-8 byte sequences and UTF-8 length counting. One implementation object, picked
 * once when the class loads, serves the boolean queries over byte ranges and the encode call. The
 * static helpers here pack a trailing partial sequence of one to three bytes into an int and count
 * how many UTF-8 bytes a character sequence needs.
 */
package o;

import com.google.android.gms.internal.gtm.zzud;

import app.UnsafeUtil;
import hooks.android.StringTable;

public final class handleMissingPreInfoForChangeError {
    /**
     * Picked from the two unsafe-access probes and downTo.isSupported(); the public methods only
     * delegate to it.
     */
    private static final getSplineFlingDistance impl = (UnsafeUtil.supportsArrayAccess() && UnsafeUtil.supportsBufferAccess() && !downTo.isSupported()) ? new initChildrenHelper() : new Utf8Encoder();

    public static boolean getCharacterSetECIByName(byte[] bytes) {
        return impl.getCharacterSetECIByName(bytes, 0, bytes.length);
    }

    public static boolean values(byte[] bytes, int index, int size) {
        return impl.getCharacterSetECIByName(bytes, index, size);
    }

    /**
     * Reads the lead byte just before index plus the 0 to 2 bytes from index up to limit, so index
     * must be at least 1 and limit - index at most 2, or AssertionError is thrown.
     */
    static int valueOf(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        int remaining = limit - index;
        switch (remaining) {
            case 0:
                return getCharacterSetECIByName(byte1);
            case 1:
                return values(byte1, bytes[index]);
            case 2:
                return values(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    /**
     * A lead byte above -12 gives -1; otherwise the byte is returned as is, so -20 returns -20.
     */
    private static int getCharacterSetECIByName(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    /**
     * Each later byte must be -65 or lower, and each is shifted 8 bits further left and XORed over
     * the lead byte; for example, -20 and -100 give 25580.
     */
    static int values(int byte1, int byte2) {
        return (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);
    }

    private static int values(int byte1, int byte2, int byte3) {
        return (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);
    }

    // Returns the number of bytes needed to encode the sequence as UTF-8.
    public static int valueOf(CharSequence sequence) {
        // Every char is first counted as one byte in utf8Length, so the code after this only adds
        // the extra bytes.
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int extra = 0;
        int i = 0;
        // Skips the leading ASCII run, which needs no extra bytes.
        while (i < utf16Length && sequence.charAt(i) < 128) {
            i++;
        }
        while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 only when c exceeds 127: for c = 200 it is 1, adding the
                // second byte of a two-byte char, and for c = 100 it is 0.
                utf8Length += (127 - c) >>> 31;
                i++;
                continue;
            }
            // From the first char of 2048 or more, this loop handles the rest of the text. Each
            // such char adds 2, and a surrogate must pair with the next char, whose unit is then
            // skipped, so a pair adds 2 to its own two units for four bytes in all. A lone
            // surrogate throws zzud with its index.
            int limit = sequence.length();
            for (; i < limit; i++) {
                char c2 = sequence.charAt(i);
                if (c2 < 2048) {
                    extra += (127 - c2) >>> 31;
                } else {
                    extra += 2;
                    if (55296 <= c2 && c2 <= 57343) {
                        if (Character.codePointAt(sequence, i) < 65536) {
                            throw new zzud(i, limit);
                        }
                        i++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // A total below the UTF-16 length can only come from int overflow: 1,000,000,000
        // three-byte chars need 3,000,000,000 bytes, which wraps to a negative int, and the
        // message adds 2^32 back to show the true count.
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        StringBuilder builder = new StringBuilder(54);
        builder.append(StringTable.get(4485));
        builder.append(utf8Length + 4294967296L);
        throw new IllegalArgumentException(builder.toString());
    }

    public static int values(CharSequence sequence, byte[] bytes, int offset, int length) {
        return impl.valueOf(sequence, bytes, offset, length);
    }
}
