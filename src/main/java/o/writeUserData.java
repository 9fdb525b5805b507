package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.Arrays;

/**
 * An application-class element kept as its tag number and content octets.
 */
public class writeUserData extends setFromNtfctn {
    private final boolean isConstructed;
    private final int tag;
    private final byte[] octets;

    writeUserData(boolean isConstructed, int tag, byte[] octets) {
        this.isConstructed = isConstructed;
        this.tag = tag;
        this.octets = octets;
    }

    /**
     * A constructed element whose content is the encodings of the given elements in order.
     */
    writeUserData(int tag, getOperatingSystemType vector) throws IOException {
        this.isConstructed = true;
        this.tag = tag;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        shouldAlwaysSendReports aOut = new shouldAlwaysSendReports(bOut);
        for (int i = 0; i != vector.valueOf.size(); i++) {
            aOut.writeObject(vector.valueOf.elementAt(i));
        }
        aOut.close();
        this.octets = bOut.toByteArray();
    }

    @Override
    public void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.getCharacterSetECIByName(isConstructed ? 0x60 : 0x40, tag);
        out.writeLength(octets.length);
        out.write(octets);
    }

    @Override
    public int hashCode() {
        return (isConstructed ? 1 : 0) ^ tag ^ Arrays.hashCode(octets);
    }

    @Override
    public final boolean values(processBinaryImages other) {
        if (!(other instanceof writeUserData)) {
            return false;
        }
        writeUserData that = (writeUserData) other;
        return isConstructed == that.isConstructed && tag == that.tag
                && Arrays.areEqual(octets, that.octets);
    }
}
