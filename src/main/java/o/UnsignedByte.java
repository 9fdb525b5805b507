package o;

/**
 * An unsigned 8-bit number. Its bits are kept in a byte and read as unsigned; callers pass the
 * byte around and box it only where an object is needed.
 */
public final class UnsignedByte {
    public static final Companion Companion = new Companion();

    public final byte data;

    private UnsignedByte(byte data) {
        this.data = data;
    }

    /** Makes an unsigned value from the bits of a byte; the bits are kept as they are. */
    public static byte create(byte bits) {
        return bits;
    }

    public static byte of(byte bits) {
        return bits;
    }

    public static UnsignedByte box(byte bits) {
        return new UnsignedByte(bits);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnsignedByte && ((UnsignedByte) other).data == this.data;
    }

    @Override
    public final int hashCode() {
        return this.data;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.data & 0xFF);
    }

    /** The companion of the unsigned type. */
    public static final class Companion {
        private Companion() {
        }
    }
}
