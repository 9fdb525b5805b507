package app;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import hooks.android.StringTable;

public final class ByteSupport {
  public static final Charset mainCharset = Charset.forName(StringTable.get(14188));
  private static final Charset altCharset = Charset.forName(StringTable.get(14189));
  public static final byte[] emptyBytes = new byte[0];
  private static final ByteBuffer emptyBuffer = ByteBuffer.wrap(emptyBytes);

  private static final CodedInput emptyCodedInputStream = CodedInput.newInstance(emptyBytes, 0, 0, false);

  /** Throws a {@link NullPointerException} if the reference is null, else returns it. */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** Returns the hash code of the given array; a hash of zero becomes one. */
  public static int hash(byte[] array) {
    int length = array.length;
    // The hash is seeded with the length, so {1} gives 1*31 + 1 = 32. An empty array starts and
    // ends at 0, so it hashes to 1.
    int result = hashBytes(length, array, 0, length);
    if (result == 0) {
      result = 1;
    }
    return result;
  }

  /** Folds the bytes from offset up to offset + length into the hash h. */
  public static int hashBytes(int h, byte[] array, int offset, int length) {
    // offset + length must not exceed the array length. Bytes are signed, so 0xFF adds -1, and
    // overflow wraps silently.
    for (int i = offset; i < offset + length; i++) {
      h = (h * 31) + array[i];
    }
    return h;
  }
}
