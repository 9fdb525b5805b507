package o;

import java.io.IOException;

public class ProcMapEntryParser extends OctetString {
    public ProcMapEntryParser(byte[] octets) {
        super(octets);
    }

    /**
     * Writes tag 4, then the length, then the raw octets.
     */
    @Override
    void encode(AsnOutputStream output) throws IOException {
        byte[] enc = this.octets;
        output.write(4);
        output.writeLength(enc.length);
        output.write(enc);
    }
}
