/*
 * Stand-in for the encoder of the protocol-buffer runtime inside Google's analytics library
 * (play-services-analytics-impl, not served here): its write error and the size rules of the
 * wire format (varint tags and lengths, fixed 4- and 8-byte values). Only the members the app calls.
 */
package com.google.android.gms.internal.gtm;

import java.io.IOException;

public abstract class zzqj {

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
