package app;

/**
 * Binary search over the first size entries of a sorted int array.
 */
final class ArraySearch {
    private ArraySearch() {
    }

    /**
     * Returns the index of value, or the bitwise complement of the index where it would be
     * inserted.
     */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
