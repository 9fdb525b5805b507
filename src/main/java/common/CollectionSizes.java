package common;

/**
 * Sizes for hash-based collections.
 */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    /**
     * The initial capacity at which a hash map holds expectedSize entries without growing.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
