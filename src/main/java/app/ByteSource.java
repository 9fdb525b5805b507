package app;

import java.io.Closeable;
import java.io.IOException;

/**
 * A readable stream of bytes.
 */
public interface ByteSource extends Closeable {
  /**
   * Reads up to {@code byteCount} bytes from this source into {@code sink}.
   */
  long read(SegmentBuffer sink, long byteCount);

  /** Returns the timeout for this source. */
  IoTimeout timeout();

  /**
   * Closes this source.
   */
  @Override
  void close() throws IOException;
}
