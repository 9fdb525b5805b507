package app;

import com.google.android.gms.internal.places.zzbk;

public abstract class ByteInputReader {

    private int recursionLimit = 100;
    private int sizeLimit = Integer.MAX_VALUE;

    /**
     * Wraps the buffer in an array-backed reader (o.ArrayByteInputReader) that starts at index off
     * and is limited to len bytes. If pushing the limit fails, IllegalArgumentException is thrown.
     */
    static ByteInputReader wrap(byte[] buf, int off, int len, boolean bufferIsImmutable) {
        ByteInputReader reader = new o.ArrayByteInputReader(buf, off, len, bufferIsImmutable);
        try {
            reader.pushLimit(len);
        } catch (zzbk ex) {
            throw new IllegalArgumentException(ex);
        }
        return reader;
    }

    public abstract int getBytesUntilLimit();

    public abstract int pushLimit(int byteLimit) throws zzbk;

    private boolean checked = false;

    protected ByteInputReader() {
    }
}
