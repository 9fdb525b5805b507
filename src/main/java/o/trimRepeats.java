/*
 * Keeps bytes as a string with one char per byte. It writes them back as the value 26, then the
 * length, then the raw bytes, so the round trip is exact.
 */
package o;

import java.io.IOException;

public final class trimRepeats extends setFromNtfctn {
    private String data;

    public trimRepeats(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i != chars.length; i++) {
            // Masking with 255 maps signed bytes to 0..255, so byte -1 becomes char 255 rather
            // than a negative value.
            chars[i] = (char) (bytes[i] & 255);
        }
        this.data = new String(chars);
    }

    @Override
    public final String toString() {
        return this.data;
    }

    @Override // o.setFromNtfctn
    public final void writeTo(shouldAlwaysSendReports out) throws IOException {
        char[] dataChars = this.data.toCharArray();
        byte[] bytes = new byte[dataChars.length];
        for (int i = 0; i != dataChars.length; i++) {
            // The cast keeps the low 8 bits, which turns char 255 back into byte -1. No char above
            // 255 can come from the constructor.
            bytes[i] = (byte) dataChars[i];
        }
        out.write(26);
        out.writeLength(bytes.length);
        out.write(bytes);
    }

    @Override // o.setFromNtfctn
    public final boolean values(processBinaryImages other) {
        // Matches only another trimRepeats with the same content, which agrees with hashCode using
        // the same string.
        if (!(other instanceof trimRepeats)) {
            return false;
        }
        return this.data.equals(((trimRepeats) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.data.hashCode();
    }
}
