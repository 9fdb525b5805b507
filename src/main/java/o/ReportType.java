package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The content of one indefinite-length element: it ends at the two end-of-contents octets 00 00,
 * which it looks for only while a nested element is not being read.
 */
class ReportType extends uploadReports {
    private int b1;
    private int b2;
    private boolean eofReached = false;
    private boolean eofOn00 = true;

    ReportType(InputStream in, int limit) throws IOException {
        super(in, limit);
        b1 = in.read();
        b2 = in.read();
        if (b2 < 0) {
            throw new EOFException();
        }
        checkForEof();
    }

    void setEofOn00(boolean eofOn00) {
        this.eofOn00 = eofOn00;
        checkForEof();
    }

    private boolean checkForEof() {
        if (!eofReached && eofOn00 && b1 == 0 && b2 == 0) {
            eofReached = true;
            setParentEofDetect(true);
        }
        return eofReached;
    }

    @Override
    public int read() throws IOException {
        if (checkForEof()) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        int v = b1;
        b1 = b2;
        b2 = b;
        return v;
    }
}
