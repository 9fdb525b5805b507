package o;

/**
 * Shared defaults of the nano messages' repeated fields.
 */
public final class WireDefaults {
    /** Shared by every empty int field; a zero-length array has nothing to change. */
    public static final int[] EMPTY_INTS = new int[0];

    private WireDefaults() {
    }
}
