package o;

import java.io.IOException;

/**
 * An ASN.1 string held as its text, one char per byte: each byte maps to the char with the same
 * unsigned value, and each char is written back as its low 8 bits under the type's tag. Strings of
 * different types never compare equal.
 */
public abstract class SingleByteString extends setFromNtfctn {
    private final String data;
    private final int tag;

    SingleByteString(byte[] bytes, int tag) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i != chars.length; i++) {
            chars[i] = (char) (bytes[i] & 255);
        }
        this.data = new String(chars);
        this.tag = tag;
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
            bytes[i] = (byte) dataChars[i];
        }
        out.write(this.tag);
        out.writeLength(bytes.length);
        out.write(bytes);
    }

    @Override // o.setFromNtfctn
    public final boolean values(processBinaryImages other) {
        return other != null && other.getClass() == getClass()
                && this.data.equals(((SingleByteString) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.data.hashCode();
    }
}
