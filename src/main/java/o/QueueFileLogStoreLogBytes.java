/*
 * Holds a string decoded from UTF-8 bytes and writes it back as UTF-8 after tag 12 and a length,
 * which is the ASN.1 UTF8String layout. The constructor decodes by hand in two passes: the first
 * counts UTF-16 units, the second fills a char array of exactly that size. Equality through values
 * and hashCode both depend only on the decoded text.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import hooks.android.StringTable;

public final class QueueFileLogStoreLogBytes extends setFromNtfctn {
    private String text;

    public QueueFileLogStoreLogBytes(byte[] bytes) {
        int index = 0;
        int length = 0;
        try {
            // count the UTF-16 units the UTF-8 input decodes to
            while (index < bytes.length) {
                length++;
                // A lead byte with its top four bits set starts a four-byte sequence, which needs
                // two chars, hence the extra count. Continuation bytes are never examined here;
                // the step size taken from the lead byte jumps over them.
                if ((bytes[index] & 240) == 240) {
                    length++;
                    index += 4;
                } else if ((bytes[index] & 224) == 224) {
                    index += 3;
                } else if ((bytes[index] & 192) == 192) {
                    index += 2;
                } else {
                    index++;
                }
            }
            char[] chars = new char[length];
            int pos = 0;
            int out = 0;
            while (pos < bytes.length) {
                char c;
                if ((bytes[pos] & 240) == 240) {
                    // Worked example: bytes 240, 159, 152, 128 give 128512. Subtracting 65536
                    // leaves 62976, which splits into high part 61 and low part 512.
                    int codePoint = ((((bytes[pos] & 3) << 18) | ((bytes[pos + 1] & 63) << 12)) | ((bytes[pos + 2] & 63) << 6) | (bytes[pos + 3] & 63)) - 65536;
                    // four-byte sequences become a high and a low surrogate
                    chars[out] = (char) (55296 | (codePoint >> 10));
                    // In the example above this char is 55296 | 61 = 55357, and the low surrogate
                    // set next is 56320 | 512 = 56832.
                    out++;
                    c = (char) (56320 | (codePoint & 1023));
                    pos += 4;
                } else if ((bytes[pos] & 224) == 224) {
                    c = (char) ((((bytes[pos + 2] & 63) | ((bytes[pos + 1] & 63) << 6)) | ((bytes[pos] & 15) << 12)) & 65535);
                    pos += 3;
                } else if ((bytes[pos] & 208) == 208) {
                    c = (char) (((bytes[pos + 1] & 63) | ((bytes[pos] & 31) << 6)) & 65535);
                    pos += 2;
                } else if ((bytes[pos] & 192) == 192) {
                    c = (char) (((bytes[pos + 1] & 63) | ((bytes[pos] & 31) << 6)) & 65535);
                    pos += 2;
                } else {
                    // Bytes below 192, including stray continuation bytes, become one char each
                    // holding their unsigned value. This matches the single step the counting pass
                    // took for them.
                    c = (char) (bytes[pos] & 255);
                    pos++;
                }
                chars[out] = c;
                out++;
            }
            this.text = new String(chars);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException(StringTable.get(20727));
        }
    }

    @Override
    public final String toString() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final boolean values(processBinaryImages other) {
        return (other instanceof QueueFileLogStoreLogBytes) && this.text.equals(((QueueFileLogStoreLogBytes) other).text);
    }

    @Override
    public final void writeTo(shouldAlwaysSendReports output) throws IOException {
        char[] chars = this.text.toCharArray();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        while (i < chars.length) {
            int codePoint = chars[i];
            // Chars below 128 skip every branch and are written as a single byte.
            if (codePoint >= 128) {
                if (codePoint < 2048) {
                    // For the two-byte form, the five high bits go after 192, and the shared tail
                    // below adds the low six bits after 128.
                    byteArrayOutputStream.write(codePoint >> 6 | 192);
                } else {
                    if (codePoint >= 55296 && codePoint <= 57343) {
                        // a surrogate pair is joined into one four-byte sequence
                        i++;
                        if (i >= chars.length) {
                            throw new IllegalStateException(StringTable.get(20728));
                        }
                        char c = chars[i];
                        // Only a high surrogate may start a pair. A low surrogate first, or a high
                        // surrogate as the last char, throws.
                        if (codePoint > 56319) {
                            throw new IllegalStateException(StringTable.get(20728));
                        }
                        // For 55357 followed by 56832 this gives (61 << 10 | 512) + 65536 =
                        // 128512, which is written as 240, 159, 152, 128.
                        codePoint = (((codePoint & 1023) << 10) | (c & 1023)) + 65536;
                        byteArrayOutputStream.write((codePoint >> 18) | 240);
                        byteArrayOutputStream.write((codePoint >> 12) & 63 | 128);
                    } else {
                        byteArrayOutputStream.write((codePoint >> 12) | 224);
                    }
                    byteArrayOutputStream.write((codePoint >> 6) & 63 | 128);
                }
                codePoint = codePoint & 63 | 128;
            }
            byteArrayOutputStream.write(codePoint);
            i++;
        }
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        // 12 is the ASN.1 UTF8String tag. The length counts encoded bytes, not chars.
        output.write(12);
        output.writeLength(toByteArray.length);
        output.write(toByteArray);
    }
}
