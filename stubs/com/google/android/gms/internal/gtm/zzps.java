/*
 * Stand-in for the immutable byte string of the protocol-buffer runtime that Google's analytics
 * library (play-services-analytics-impl, not served here) carries inside itself. Holds a copy of
 * its bytes; only the members the app calls (zzam hands out the app's builder for a string of a
 * known size).
 */
package com.google.android.gms.internal.gtm;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import o.ByteStringOutput;
import o.upTo;

public class zzps implements Iterable<Byte> {
    private final byte[] bytes;

    zzps(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** A byte string holding a copy of the bytes. */
    public static zzps copyFrom(byte[] bytes) {
        return new zzps(bytes);
    }

    /** A builder whose output takes exactly size bytes, made into a byte string by build(). */
    public static ByteStringOutput zzam(int size) {
        return new ByteStringOutput(size);
    }

    public final int size() {
        return bytes.length;
    }

    /** The byte at index; throws ArrayIndexOutOfBoundsException outside [0, size()). */
    public byte zzal(int index) {
        return bytes[index];
    }

    /** The byte at index, without a range check beyond the array's own. */
    public byte zzak(int index) {
        return bytes[index];
    }

    /** The bytes decoded as UTF-8. */
    public final String zznc() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Whether the bytes are well-formed UTF-8. */
    public final boolean zznd() {
        try {
            StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    /** The byte as an unsigned value, 0 to 255. */
    public static int zzb(byte b) {
        return b & 0xFF;
    }

    @Override
    public upTo iterator() {
        return new upTo() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public byte nextByte() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }

            @Override
            public Byte next() {
                return nextByte();
            }
        };
    }
}
