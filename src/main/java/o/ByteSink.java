package o;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

/**
 * A writable stream of bytes.
 */
public interface ByteSink extends Closeable {
    /**
     * Moves {@code byteCount} bytes from {@code source} into this sink.
     */
    void write(Buffer source, long byteCount);

    void flush();

    /** Returns the timeout for this sink. */
    Timeout timeout();

    @Override
    void close();
}
