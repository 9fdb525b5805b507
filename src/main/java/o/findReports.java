package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The content octets of one definite-length element: exactly length bytes of the stream below.
 */
class findReports extends uploadReports {
    private static final byte[] EMPTY_BYTES = new byte[0];

    private int remaining;

    findReports(InputStream in, int length) {
        super(in, length);
        if (length < 0) {
            throw new IllegalArgumentException();
        }
        this.remaining = length;
        if (length == 0) {
            setParentEofDetect(true);
        }
    }

    @Override
    int valueOf() {
        return remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        if (--remaining == 0) {
            setParentEofDetect(true);
        }
        return b;
    }

    /**
     * The rest of the content, read in one go.
     */
    byte[] getCharacterSetECIByName() throws IOException {
        if (remaining == 0) {
            return EMPTY_BYTES;
        }
        byte[] bytes = new byte[remaining];
        int off = 0;
        while (off < bytes.length) {
            int n = in.read(bytes, off, bytes.length - off);
            if (n < 0) {
                throw new EOFException();
            }
            off += n;
        }
        remaining = 0;
        setParentEofDetect(true);
        return bytes;
    }
}
