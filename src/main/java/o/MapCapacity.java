package o;

/**
 * Initial capacity of a hash map or set that must hold a given number of entries without
 * rehashing at the default load factor of 0.75.
 */
public final class MapCapacity {
    private static final int MAX_POWER_OF_TWO = 1 << (Integer.SIZE - 2);

    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < MAX_POWER_OF_TWO) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
