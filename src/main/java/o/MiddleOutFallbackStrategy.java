package o;

import java.io.IOException;

/**
 * A BMPString (tag 30): two octets per character, most significant first.
 */
public final class MiddleOutFallbackStrategy extends setFromNtfctn {
    private String data;

    public MiddleOutFallbackStrategy(byte[] bytes) {
        char[] chars = new char[bytes.length / 2];
        for (int i = 0; i != chars.length; i++) {
            chars[i] = (char) ((bytes[2 * i] << 8) | (bytes[2 * i + 1] & 255));
        }
        this.data = new String(chars);
    }

    @Override
    public final String toString() {
        return this.data;
    }

    @Override // o.setFromNtfctn
    public final void writeTo(shouldAlwaysSendReports out) throws IOException {
        char[] chars = this.data.toCharArray();
        byte[] bytes = new byte[chars.length * 2];
        for (int i = 0; i != chars.length; i++) {
            bytes[2 * i] = (byte) (chars[i] >> 8);
            bytes[2 * i + 1] = (byte) chars[i];
        }
        out.write(30);
        out.writeLength(bytes.length);
        out.write(bytes);
    }

    @Override // o.setFromNtfctn
    public final boolean values(processBinaryImages other) {
        if (!(other instanceof MiddleOutFallbackStrategy)) {
            return false;
        }
        return this.data.equals(((MiddleOutFallbackStrategy) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.data.hashCode();
    }
}
