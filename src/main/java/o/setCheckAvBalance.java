package o;

/**
 * Wraps a short array whose elements are read as unsigned shorts, as the short-array builder hands
 * it back.
 */
public final class setCheckAvBalance {
    /**
     * The wrapped array itself, not a copy.
     */
    public final short[] data;

    private setCheckAvBalance(short[] data) {
        this.data = data;
    }

    /**
     * The number of elements of the array.
     */
    public static int values(short[] array) {
        return array.length;
    }

    /**
     * Returns the same array after the null check.
     */
    public static short[] getCharacterSetECIByName(short[] array) {
        CardChangePinActivity.checkNotNull(array);
        return array;
    }

    public static setCheckAvBalance valueOf(short[] array) {
        return new setCheckAvBalance(array);
    }
}
