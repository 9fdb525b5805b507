/*
 * Stand-in for the encoder of the protocol-buffer runtime inside Google's analytics library
 * (play-services-analytics-impl, not served here): its write error and the size rules of the
 * wire format (varint tags and lengths, fixed 4- and 8-byte values), and an encoder writing those
 * into a byte array. Only the members the app calls.
 */
package com.google.android.gms.internal.gtm;

import java.io.IOException;

public abstract class zzqj {

    private final byte[] buffer;
    private final int limit;
    private int position;

    zzqj(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** An encoder that fills the whole array, from its start. */
    public static zzqj newInstance(byte[] buffer) {
        return new zzqj(buffer) {
        };
    }

    /** Bytes still free in the array. */
    public final int spaceLeft() {
        return limit - position;
    }

    /** A field's tag: the field number above the three bits of the wire type. */
    public final void writeTag(int fieldNumber, int wireType) throws zzc {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    /** The value as an unsigned varint. */
    public final void writeUInt32NoTag(int value) throws zzc {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    /** The value as an unsigned varint. */
    public final void writeUInt64NoTag(long value) throws zzc {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    /** The value as four little-endian bytes. */
    public final void writeFixed32NoTag(int value) throws zzc {
        for (int i = 0; i < 4; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    /** The value as eight little-endian bytes. */
    public final void writeFixed64NoTag(long value) throws zzc {
        for (int i = 0; i < 8; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public final void writeRawBytes(byte[] value) throws zzc {
        if (value.length > spaceLeft()) {
            throw new zzc("Pos: " + position + ", limit: " + limit + ", len: " + value.length);
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    private void writeRawByte(byte value) throws zzc {
        if (position >= limit) {
            throw new zzc("Pos: " + position + ", limit: " + limit + ", len: 1");
        }
        buffer[position++] = value;
    }

    /** Thrown when a write runs out of space. */
    public static class zzc extends IOException {

        public zzc(String message) {
            super(message);
        }
    }

    /** Bytes of a field's tag. */
    public static int aa(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    /** Bytes of a fixed 32-bit field. */
    public static int values(int fieldNumber, int value) {
        return aa(fieldNumber) + 4;
    }

    /** Bytes of a length-delimited field holding the byte string. */
    public static int values(int fieldNumber, zzps value) {
        return aa(fieldNumber) + varint32Size(value.size()) + value.size();
    }

    /** Bytes of an unsigned 64-bit varint field. */
    public static int valueOf(int fieldNumber, long value) {
        return aa(fieldNumber) + varint64Size(value);
    }

    /** Bytes of a fixed 64-bit field. */
    public static int getCharacterSetECIByName(int fieldNumber, long value) {
        return aa(fieldNumber) + 8;
    }

    /**
     * Bytes of a message-set item: group start and end tags (field 1), the type id as field 2 and
     * the message bytes as field 3.
     */
    public static int getCharacterSetECIByName(int fieldNumber, zzps value) {
        return (aa(1) << 1) + aa(2) + varint32Size(fieldNumber) + values(3, value);
    }

    private static int varint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
