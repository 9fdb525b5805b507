package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

/**
 * A sequence in definite-length form: tag 48, the length, then each element's encoding in order.
 */
public class setShouldAlwaysSendReports extends BaseOutputBean {

    public setShouldAlwaysSendReports() {
    }

    public setShouldAlwaysSendReports(getOperatingSystemType vector) {
        for (int i = 0; i != vector.valueOf.size(); i++) {
            addElement((NativeFileUtils) vector.valueOf.elementAt(i));
        }
    }

    @Override
    public void writeTo(shouldAlwaysSendReports out) throws IOException {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        shouldAlwaysSendReports contentOut = new shouldAlwaysSendReports(bytesOut);
        Enumeration elements = elements();
        while (elements.hasMoreElements()) {
            contentOut.writeObject(elements.nextElement());
        }
        contentOut.close();
        byte[] bytes = bytesOut.toByteArray();
        out.write(48);
        out.writeLength(bytes.length);
        out.write(bytes);
    }
}
