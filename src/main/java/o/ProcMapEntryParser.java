/*
 * Byte-array value written in DER OCTET STRING form: tag 4, the length through writeLength, then
 * the raw bytes.
 */
package o;

import java.io.IOException;

public class ProcMapEntryParser extends BinaryData {
    public ProcMapEntryParser(byte[] octets) {
        super(octets);
    }

    @Override
    public void writeTo(shouldAlwaysSendReports output) throws IOException {
        byte[] enc = this.data;
        output.write(4);
        output.writeLength(enc.length);
        output.write(enc);
    }
}
