package o;

import java.io.IOException;

/**
 * An IA5String (tag 22) held as its text.
 */
public final class filter extends setFromNtfctn {
    private String data;

    /**
     * Each byte maps to the char with the same unsigned value.
     */
    public filter(byte[] bytes) {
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
        out.write(22);
        out.writeLength(bytes.length);
        out.write(bytes);
    }

    @Override // o.setFromNtfctn
    final boolean values(processBinaryImages other) {
        if (!(other instanceof filter)) {
            return false;
        }
        return this.data.equals(((filter) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.data.hashCode();
    }
}
