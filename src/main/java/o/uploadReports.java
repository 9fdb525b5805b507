package o;

import java.io.InputStream;

/**
 * A stream over part of another stream; valueOf gives how many bytes it may still hand out.
 */
abstract class uploadReports extends InputStream {
    protected final InputStream in;
    private int limit;

    uploadReports(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    int valueOf() {
        return limit;
    }

    /**
     * Once this part is used up, an enclosing indefinite-length stream may look for its
     * end-of-contents octets again.
     */
    protected void setParentEofDetect(boolean on) {
        if (in instanceof ReportType) {
            ((ReportType) in).setEofOn00(on);
        }
    }
}
