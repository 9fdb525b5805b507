package o;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An octet string in parts: read from parts, its octets are theirs joined in order; made from
 * octets, its parts are runs of at most 1000 of them.
 */
public class userDataToJson extends ProcMapEntryParser {
    private Vector parts;

    public userDataToJson(byte[] octets) {
        super(octets);
    }

    public userDataToJson(Vector parts) {
        super(join(parts));
        this.parts = parts;
    }

    private static byte[] join(Vector parts) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        for (int i = 0; i != parts.size(); i++) {
            Object part = parts.elementAt(i);
            if (!(part instanceof BinaryData)) {
                throw new IllegalArgumentException(part.getClass().getName());
            }
            byte[] octets = ((BinaryData) part).getData();
            bOut.write(octets, 0, octets.length);
        }
        return bOut.toByteArray();
    }

    /**
     * The parts, each an octet string.
     */
    public Enumeration values() {
        if (parts == null) {
            parts = new Vector();
            for (int i = 0; i < data.length; i += 1000) {
                byte[] run = new byte[Math.min(data.length, i + 1000) - i];
                System.arraycopy(data, i, run, 0, run.length);
                parts.addElement(new ProcMapEntryParser(run));
            }
        }
        return parts.elements();
    }
}
