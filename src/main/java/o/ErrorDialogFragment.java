package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * An open file, read at any offset; close releases it.
 */
public final class ErrorDialogFragment implements Closeable {
    private final RandomAccessFile file;

    public ErrorDialogFragment(RandomAccessFile file) {
        this.file = file;
    }

    public long size() throws IOException {
        return file.length();
    }

    /** Reads up to byteCount bytes at fileOffset; -1 at the end of the file. */
    public int read(long fileOffset, byte[] array, int arrayOffset, int byteCount) throws IOException {
        file.seek(fileOffset);
        return file.read(array, arrayOffset, byteCount);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
