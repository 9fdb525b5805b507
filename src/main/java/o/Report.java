package o;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * A UniversalString (tag 28) kept as its octets, four per character.
 */
public final class Report extends setFromNtfctn {
    private final byte[] data;

    public Report(byte[] bytes) {
        this.data = bytes;
    }

    @Override // o.setFromNtfctn
    final void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.write(28);
        out.writeLength(this.data.length);
        out.write(this.data);
    }

    @Override // o.setFromNtfctn
    final boolean values(processBinaryImages other) {
        if (!(other instanceof Report)) {
            return false;
        }
        return Arrays.areEqual(this.data, ((Report) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
