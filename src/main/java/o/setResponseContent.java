package o;

import java.io.IOException;

/**
 * A UTCTime (tag 23) held as its text, e.g. 0912310000Z.
 */
public final class setResponseContent extends setFromNtfctn {
    private String data;

    /**
     * Each byte maps to the char with the same unsigned value.
     */
    public setResponseContent(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i != chars.length; i++) {
            chars[i] = (char) (bytes[i] & 255);
        }
        this.data = new String(chars);
    }

    @Override
    public final String toString() {
        return this.data;
    }

    @Override // o.setFromNtfctn
    final void writeTo(shouldAlwaysSendReports out) throws IOException {
        char[] dataChars = this.data.toCharArray();
        byte[] bytes = new byte[dataChars.length];
        for (int i = 0; i != dataChars.length; i++) {
            bytes[i] = (byte) dataChars[i];
        }
        out.write(23);
        out.writeLength(bytes.length);
        out.write(bytes);
    }

    @Override // o.setFromNtfctn
    final boolean values(processBinaryImages other) {
        if (!(other instanceof setResponseContent)) {
            return false;
        }
        return this.data.equals(((setResponseContent) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.data.hashCode();
    }
}
