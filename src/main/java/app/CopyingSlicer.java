/*
 * Implements ByteSlicer by copying the requested range into a new array, so the result never
 * shares storage with source.
 */
package app;


public final class CopyingSlicer implements ByteSlicer {
  private CopyingSlicer() {}

  @Override
  public final byte[] slice(byte[] source, int offset, int length) {
    // A negative length or a range past the end of source throws before anything is returned.
    byte[] copy = new byte[length];
    System.arraycopy(source, offset, copy, 0, length);
    return copy;
  }

  public CopyingSlicer(AccessMarker marker) {
    this();
  }
}
