package o;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * A universal element of a tag this reader has no type for, kept as its tag and content octets.
 */
public class RemoveRepeatsStrategy extends setFromNtfctn {
    private final boolean isConstructed;
    private final int tag;
    private final byte[] data;

    RemoveRepeatsStrategy(boolean isConstructed, int tag, byte[] data) {
        this.isConstructed = isConstructed;
        this.tag = tag;
        this.data = data;
    }

    @Override
    public void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.getCharacterSetECIByName(isConstructed ? 0x20 : 0, tag);
        out.writeLength(data.length);
        out.write(data);
    }

    @Override
    public int hashCode() {
        return (isConstructed ? -1 : 0) ^ tag ^ Arrays.hashCode(data);
    }

    @Override
    public final boolean values(processBinaryImages other) {
        if (!(other instanceof RemoveRepeatsStrategy)) {
            return false;
        }
        RemoveRepeatsStrategy that = (RemoveRepeatsStrategy) other;
        return isConstructed == that.isConstructed && tag == that.tag
                && Arrays.areEqual(data, that.data);
    }
}
