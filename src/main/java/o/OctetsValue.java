package o;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * An ASN.1 value kept as its content octets, written back as they are under the type's tag.
 * Values of different types never compare equal.
 */
public abstract class OctetsValue extends setFromNtfctn {
    private final byte[] data;
    private final int tag;

    OctetsValue(byte[] bytes, int tag) {
        this.data = bytes;
        this.tag = tag;
    }

    @Override // o.setFromNtfctn
    public final void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.write(this.tag);
        out.writeLength(this.data.length);
        out.write(this.data);
    }

    @Override // o.setFromNtfctn
    public final boolean values(processBinaryImages other) {
        return other != null && other.getClass() == getClass()
                && Arrays.areEqual(this.data, ((OctetsValue) other).data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
