package app;

/**
 * One row of a black and white image: bit x of the row is bit x % 32 of bits[x / 32], set for a
 * black pixel.
 */
public final class BitRow {
    public int[] bits;
    public int size;

    public BitRow(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    /**
     * Index of the first set bit at or after from, or size when there is none.
     */
    public final int nextSet(int from) {
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        int currentBits = bits[bitsOffset];
        // mask off lesser bits first
        currentBits &= -(1 << (from & 0x1F));
        while (currentBits == 0) {
            if (++bitsOffset == bits.length) {
                return size;
            }
            currentBits = bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return Math.min(result, size);
    }

    /**
     * Index of the first unset bit at or after from, or size when there is none.
     */
    public final int nextUnset(int from) {
        int x = from;
        while (x < size && (bits[x >> 5] & (1 << (x & 0x1F))) != 0) {
            x++;
        }
        return x;
    }

    /**
     * Turns the row around: bit x goes to size - 1 - x.
     */
    public final void reverse() {
        int[] newBits = new int[bits.length];
        for (int x = 0; x < size; x++) {
            if ((bits[x >> 5] & (1 << (x & 31))) != 0) {
                int y = size - 1 - x;
                newBits[y >> 5] |= 1 << (y & 31);
            }
        }
        bits = newBits;
    }

    /**
     * True when no bit from start (inclusive) to end (exclusive) is set.
     */
    public final boolean isRangeUnset(int start, int end) {
        if (end < start || start < 0 || end > size) {
            throw new IllegalArgumentException();
        }
        for (int x = start; x < end; x++) {
            if ((bits[x / 32] & (1 << (x & 0x1F))) != 0) {
                return false;
            }
        }
        return true;
    }
}
