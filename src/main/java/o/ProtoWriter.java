package o;

import java.io.IOException;

/**
 * Writes the protobuf wire format into a fixed byte array: varint tags and length-delimited
 * messages.
 */
public final class ProtoWriter {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ProtoWriter(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Writes an already built tag (field number shifted left by three, or'ed with the wire type). */
    public final void writeTag(int tag) throws IOException {
        writeVarint(tag);
    }

    /** Writes the tag of fieldNumber with the given wire type. */
    public final void writeRaw(int fieldNumber, int wireType) throws IOException {
        writeVarint((fieldNumber << 3) | wireType);
    }

    /** Writes a message's size and then its fields. */
    public final void writeMessage(performDestroy message) throws IOException {
        writeVarint(message.getCachedSize());
        message.writeTo(this);
    }

    private void writeVarint(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    private void writeByte(int value) throws IOException {
        if (this.position == this.limit) {
            throw new IOException("Out of space: position " + this.position + ", limit " + this.limit);
        }
        this.buffer[this.position++] = (byte) value;
    }

    /** Size of the tag of fieldNumber: the varint of fieldNumber shifted left by three. */
    public static int computeVarintSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    /** Size of fieldNumber's tag, the message's length varint and its fields. */
    public static int computeMessageSize(int fieldNumber, performDestroy message) {
        int size = message.computeAndCacheSize();
        return computeVarintSize(fieldNumber) + varintSize(size) + size;
    }

    private static int varintSize(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
