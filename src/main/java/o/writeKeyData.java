package o;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * A BIT STRING (tag 3): the count of unused bits in the last octet, then the octets.
 */
public final class writeKeyData extends setFromNtfctn {
    private final byte[] data;
    private final int padBits;

    private writeKeyData(byte[] data, int padBits) {
        this.data = data;
        this.padBits = padBits;
    }

    /**
     * From content octets: the first gives the unused bit count, the rest are the bits.
     */
    static writeKeyData getCharacterSetECIByName(byte[] bytes) {
        if (bytes.length < 1) {
            throw new IllegalArgumentException();
        }
        byte[] data = new byte[bytes.length - 1];
        System.arraycopy(bytes, 1, data, 0, data.length);
        return new writeKeyData(data, bytes[0]);
    }

    @Override // o.setFromNtfctn
    public final void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.write(3);
        out.writeLength(this.data.length + 1);
        out.write(this.padBits);
        out.write(this.data);
    }

    @Override // o.setFromNtfctn
    public final boolean values(processBinaryImages other) {
        if (!(other instanceof writeKeyData)) {
            return false;
        }
        writeKeyData that = (writeKeyData) other;
        return this.padBits == that.padBits && Arrays.areEqual(this.data, that.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.padBits ^ Arrays.hashCode(this.data);
    }
}
