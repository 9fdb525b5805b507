package o;

/**
 * An unsigned 16-bit number. Its bits are kept in a short and read as unsigned; callers pass the
 * short around and box it only where an object is needed.
 */
public final class setAvBalance {
    public static final Companion getCharacterSetECIByName = new Companion();

    public final short values;

    private setAvBalance(short values) {
        this.values = values;
    }

    /** Makes an unsigned value from the bits of a short; the bits are kept as they are. */
    public static short valueOf(short bits) {
        return bits;
    }

    public static setAvBalance wrap(short bits) {
        return new setAvBalance(bits);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof setAvBalance && ((setAvBalance) other).values == this.values;
    }

    @Override
    public final int hashCode() {
        return this.values;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.values & 0xFFFF);
    }

    /** The companion of the unsigned type. */
    public static final class Companion {
        private Companion() {
        }
    }
}
