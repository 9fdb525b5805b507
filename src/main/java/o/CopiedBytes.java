/*
 * Keeps its own copy of the given array, so later writes to the caller's array don't reach data.
 */
package o;

public final class CopiedBytes implements ByteContainer {
    public byte[] data;

    public CopiedBytes(byte[] bytes) {
        this(bytes, bytes.length);
    }

    private CopiedBytes(byte[] bytes, int length) {
        this.data = new byte[length];
        System.arraycopy(bytes, 0, this.data, 0, length);
    }
}
