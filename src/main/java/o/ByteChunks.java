/*
 * Caps how many bytes can be read from a wrapped stream, and joins a queue of byte arrays into one
 * array of a requested size. The limited stream keeps a remaining budget that reads and skips
 * lower and that mark and reset save and restore.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Queue;

import hooks.android.StringTable;

final class ByteChunks {
  static final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set, and reset refuses to rewind in that case.
     */
    private long markPosition = -1L;

    // 1 MiB plus one byte
    private long remaining = 1048577L;

    LimitedInputStream(InputStream in) {
      super(in);
    }

    @Override
    public final int available() throws IOException {
      return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final void mark(int readLimit) {
      synchronized (this) {
        this.in.mark(readLimit);
        this.markPosition = this.remaining;
      }
    }

    @Override
    public final int read() throws IOException {
      if (this.remaining == 0L)
        return -1;
      int result = this.in.read();
      if (result != -1)
        this.remaining -= 1L;
      return result;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
      if (this.remaining == 0L)
        return -1;
      // Shrinks the request to the budget; for example, len 4096 with 10 bytes left reads at most
      // 10.
      len = (int) Math.min(len, this.remaining);
      int result = this.in.read(b, off, len);
      if (result != -1)
        this.remaining -= result; 
      return result;
    }

    @Override
    public final void reset() throws IOException {
      synchronized (this) {
        if (!this.in.markSupported())
          throw new IOException(StringTable.get(23652)); 
        if (this.markPosition == -1L)
          throw new IOException(StringTable.get(23651)); 
        this.in.reset();
        this.remaining = this.markPosition;
      } 
    }

    @Override
    public final long skip(long byteCount) throws IOException {
      byteCount = Math.min(byteCount, this.remaining);
      long skipped = this.in.skip(byteCount);
      this.remaining -= skipped;
      return skipped;
    }
  }

  /**
   * Precondition: the queue holds at least sizeHint bytes in total, or remove throws. A first
   * chunk of exactly sizeHint is returned uncopied. Example: chunks of 3 and 5 bytes with sizeHint
   * 6 copy all 3 bytes of the first chunk, then the first 3 of the second.
   */
  static byte[] joinChunks(Queue<byte[]> chunks, int sizeHint) {
    if (chunks.isEmpty())
      return new byte[0]; 
    byte[] firstChunk = chunks.remove();
    if (firstChunk.length == sizeHint)
      return firstChunk; 
    int left = sizeHint - firstChunk.length;
    byte[] result = Arrays.copyOf(firstChunk, sizeHint);
    int offset = firstChunk.length;
    while (left > 0) {
      byte[] chunk = chunks.remove();
      int length = Math.min(left, chunk.length);
      System.arraycopy(chunk, 0, result, offset, length);
      offset += length;
      left -= length;
    } 
    return result;
  }
}
