package o;

/**
 * An unsigned 32-bit number. Its bits are kept in an int and read as unsigned; callers pass the
 * int around and box it only where an object is needed.
 */
public final class IndexableListView {
    public static final valueOf Companion = new valueOf();
    public static final valueOf valueOf = Companion;

    public final int values;

    private IndexableListView(int values) {
        this.values = values;
    }

    /** Makes an unsigned value from the bits of an int; the bits are kept as they are. */
    public static int getCharacterSetECIByName(int bits) {
        return bits;
    }

    public static int of(int bits) {
        return bits;
    }

    public static int wrap(int bits) {
        return bits;
    }

    public static IndexableListView box(int bits) {
        return new IndexableListView(bits);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IndexableListView && ((IndexableListView) other).values == this.values;
    }

    @Override
    public final int hashCode() {
        return this.values;
    }

    @Override
    public final String toString() {
        return Integer.toUnsignedString(this.values);
    }

    /** The companion of the unsigned type. */
    public static final class valueOf {
        private valueOf() {
        }
    }
}
