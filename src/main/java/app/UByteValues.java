package app;

/**
 * An unsigned 8-bit number kept in the bits of a byte.
 */
public final class UByteValues {
    private UByteValues() {
    }

    /** Takes the bits of a byte as they are. */
    public static byte wrap(byte bits) {
        return bits;
    }

    /** The bits read as unsigned: (byte) -1 gives "255". */
    public static String asString(byte value) {
        return Integer.toString(value & 0xFF);
    }
}
