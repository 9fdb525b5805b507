/*
 * Holds a byte array as a string with one character per byte, each in the range 0-255. writeTo
 * turns that string back into the same bytes and writes the value 19, then the length, then the
 * bytes. Equality and hashing go by the string.
 */
package app;

import java.io.IOException;

import o.processBinaryImages;
import o.setFromNtfctn;
import o.shouldAlwaysSendReports;

public final class ByteStringPart extends setFromNtfctn {
    private String text;

    public ByteStringPart(final byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i != chars.length; ++i) {
            // Masking with 255 keeps negative bytes in range; byte -1 becomes char 255 rather than
            // sign-extending to 0xFFFF.
            chars[i] = (char) (bytes[i] & 255);
        }

        this.text = new String(chars);
    }

    @Override
    public final void writeTo(shouldAlwaysSendReports output) throws IOException {
        char[] chars = this.text.toCharArray();
        byte[] encoded = new byte[chars.length];
        for (int i = 0; i != chars.length; ++i) {
            // The cast keeps the low eight bits, so char 255 returns to byte -1 and the original
            // bytes come back exactly.
            encoded[i] = (byte) chars[i];
        }

        // Layout is 19, then the length, then the bytes; BytesLogFile uses 20.
        output.write(19);
        output.writeLength(encoded.length);
        output.write(encoded);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final boolean values(processBinaryImages other) {
        // Only another ByteStringPart with equal text matches.
        if (!(other instanceof ByteStringPart)) {
            return false;
        } else {
            ByteStringPart part = (ByteStringPart) other;
            return this.text.equals(part.text);
        }
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
