package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class performActivityCreated {
    private final ByteBuffer buffer;

    public static performActivityCreated wrapRange(byte[] bytes, int offset, int length) {
        return new performActivityCreated(bytes, offset, length);
    }

    /**
     * Wraps the whole array, and the buffer shares it, so later changes to bytes show through.
     */
    public static performActivityCreated valueOf(byte[] bytes) {
        return wrapRange(bytes, 0, bytes.length);
    }

    private performActivityCreated(byte[] bytes, int offset, int length) {
        this(ByteBuffer.wrap(bytes, offset, length));
    }

    private performActivityCreated(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // Multi-byte values are little-endian; ByteBuffer defaults to big-endian.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }
}
