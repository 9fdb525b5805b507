package o;

/**
 * Shared empty arrays that new messages start their repeated fields with.
 */
public final class performDetach {
    public static final int[] getCharacterSetECIByName = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final byte[] values = new byte[0];
    public static final byte[][] valueOf = new byte[0][];

    private performDetach() {
    }
}
