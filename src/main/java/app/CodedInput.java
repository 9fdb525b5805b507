package app;

/**
 * Encoded input read from a byte array: the bytes from offset up to offset + length.
 */
public final class CodedInput {
    private final byte[] buffer;
    private final int position;
    private final int limit;
    /** Whether the caller promises never to change the array, so slices may share it. */
    private final boolean immutable;

    private CodedInput(byte[] buffer, int offset, int length, boolean immutable) {
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new IllegalArgumentException();
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    public static CodedInput newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        return new CodedInput(buffer, offset, length, immutable);
    }
}
