package o;

import java.io.IOException;

/**
 * A BOOLEAN (tag 1): one content octet, zero for false.
 */
public final class writeSessionEventApp extends setFromNtfctn {
    private final byte value;

    public writeSessionEventApp(byte[] bytes) {
        if (bytes.length != 1) {
            throw new IllegalArgumentException();
        }
        this.value = bytes[0];
    }

    @Override // o.setFromNtfctn
    public final void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.write(1);
        out.writeLength(1);
        out.write(this.value);
    }

    @Override // o.setFromNtfctn
    public final boolean values(processBinaryImages other) {
        return (other instanceof writeSessionEventApp) && this.value == ((writeSessionEventApp) other).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value;
    }
}
