package o;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * An ENUMERATED (tag 10) kept as its two's-complement octets.
 */
public final class getTimestamp extends setFromNtfctn {
    private final byte[] data;

    public getTimestamp(byte[] bytes) {
        this.data = bytes;
    }

    @Override // o.setFromNtfctn
    final void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.write(10);
        out.writeLength(this.data.length);
        out.write(this.data);
    }

    @Override // o.setFromNtfctn
    final boolean values(processBinaryImages other) {
        if (!(other instanceof getTimestamp)) {
            return false;
        }
        return Arrays.areEqual(this.data, ((getTimestamp) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
