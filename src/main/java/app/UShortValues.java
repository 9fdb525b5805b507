package app;

/**
 * An unsigned 16-bit number kept in the bits of a short.
 */
public final class UShortValues {
    private UShortValues() {
    }

    /** Takes the bits of a short as they are. */
    public static short wrap(short bits) {
        return bits;
    }

    /** The bits read as unsigned: (short) -1 gives "65535". */
    public static String asString(short value) {
        return Integer.toString(value & 0xFFFF);
    }
}
