package o;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A sequence kept as its content octets; its elements are read from them only when asked for,
 * and it writes those octets back unchanged.
 */
public class ReportUploader extends BaseOutputBean {
    private final byte[] encoded;
    private boolean parsed;

    ReportUploader(byte[] encoded) {
        this.encoded = encoded;
    }

    private void parse() {
        if (!parsed) {
            Enumeration e = new ReaderEnumeration(encoded);
            while (e.hasMoreElements()) {
                addElement((NativeFileUtils) e.nextElement());
            }
            parsed = true;
        }
    }

    @Override
    public synchronized Enumeration elements() {
        if (parsed) {
            return super.elements();
        }
        return new ReaderEnumeration(encoded);
    }

    @Override
    public synchronized NativeFileUtils elementAt(int i) {
        parse();
        return super.elementAt(i);
    }

    @Override
    public synchronized int size() {
        parse();
        return super.size();
    }

    @Override
    public void writeTo(shouldAlwaysSendReports out) throws IOException {
        out.write(48);
        out.writeLength(encoded.length);
        out.write(encoded);
    }
}
