/*
 * Copies with System.arraycopy into a fresh array of exactly length bytes. An out-of-range offset
 * or length throws rather than truncating.
 */
package app;

public final class SystemArrayCopier implements ByteRangeCopier {
    private SystemArrayCopier() {
    }

    @Override
    public final byte[] copyRange(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    public SystemArrayCopier(IndexedByteIterator marker) {
        this();
    }
}
