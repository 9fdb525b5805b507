/*
 * Wraps a byte array, or a slice of it, in a ByteBuffer set to little-endian order, so later
 * multi-byte reads and writes use that order.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LittleEndianBuffer {
    private final ByteBuffer buffer;

    public static LittleEndianBuffer wrapRange(byte[] bytes, int offset, int length) {
        return new LittleEndianBuffer(bytes, offset, length);
    }

    public static LittleEndianBuffer valueOf(byte[] bytes) {
        return wrapRange(bytes, 0, bytes.length);
    }

    private LittleEndianBuffer(byte[] bytes, int offset, int length) {
        this(ByteBuffer.wrap(bytes, offset, length));
    }

    private LittleEndianBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // ByteBuffer.wrap starts in big-endian order, so the order is switched here for each new
        // wrapper.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }
}
