/*
 * Stores a fixed-size grid of on/off cells as packed bits in row-major order, with each row padded
 * to whole 32-bit ints. setRegion turns rectangles on, getTopLeftOnBit and getBottomRightOnBit
 * find the first and last on cell in scan order, and toString, equals and hashCode all read the
 * same packed array. The bits array is public and may be written directly, so any code that edits
 * it must keep the layout: cell (x, y) lives in bits[y * rowSize + (x >> 5)] at bit x & 31, lowest
 * bit first.
 */
package app;

import hooks.android.StringTable;

public final class BitGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException(StringTable.get(4553));
        }
        this.width = width;
        this.height = height;
        // Ints per row, rounded up: width 33 gives (33 + 31) >> 5 = 2, leaving 31 unused high bits
        // in each row's second int, which stay zero.
        this.rowSize = (width + 31) >> 5;
        bits = new int[rowSize * height];
    }


    public BitGrid(int dimension) {
        this(dimension, dimension);
    }

    @Override
    public final String toString() {
        // Capacity is one character per cell plus one newline per row.
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                result.append(((bits[rowSize * y + (x >> 5)] >>> (x & 0x1f) & 1) != 0) ? StringTable.get(4554) : StringTable.get(4555));
            }
            result.append('\n');
        }
        return result.toString();
    }

    @Override
    public final int hashCode() {
        int hash = width;
        hash = 31 * hash + width;
        hash = 31 * hash + height;
        hash = 31 * hash + rowSize;
        for (int bit : bits) {
            hash = 31 * hash + bit;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitGrid)) {
            return false;
        }
        BitGrid other = (BitGrid) o;
        if (width != other.width || height != other.height || rowSize != other.rowSize ||
                bits.length != other.bits.length) {
            return false;
        }
        for (int i = 0; i < bits.length; i++) {
            if (bits[i] != other.bits[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans words backwards to the last nonzero one, then takes its highest set bit, giving the
     * last on cell in row-major order as {x, y}, or null when every word is zero.
     */
    public final int[] getBottomRightOnBit() {
        int bitsOffset = bits.length - 1;
        while (bitsOffset >= 0 && bits[bitsOffset] == 0) {
            bitsOffset--;
        }
        if (bitsOffset < 0) {
            return null;
        }
        int y = bitsOffset / rowSize;
        int x = (bitsOffset % rowSize) << 5;

        int theBits = bits[bitsOffset];
        int bit = 31;
        // Terminates because the word is known to be nonzero; >>> shifts in zeros, so bit 31 is
        // found like any other.
        while ((theBits >>> bit) == 0) {
            bit--;
        }
        x += bit;
        return new int[]{x, y};
    }

    /**
     * Returns the first on cell in row-major order, not the smallest x overall: a cell at (5, 0)
     * wins over one at (0, 1).
     */
    public final int[] getTopLeftOnBit() {
        int bitsOffset = 0;
        while (bitsOffset < bits.length && bits[bitsOffset] == 0) {
            bitsOffset++;
        }
        if (bitsOffset == bits.length) {
            return null;
        }

        int y = bitsOffset / rowSize;
        int x = (bitsOffset % rowSize) << 5;

        int theBits = bits[bitsOffset];
        int bit = 0;
        // Shifting left by 31 - bit drops every bit above position bit, so the first nonzero
        // result marks the lowest set bit; a word of 4 gives zero at bits 0 and 1 and nonzero at
        // bit 2.
        while ((theBits << (31 - bit)) == 0) {
            bit++;
        }
        x += bit;
        return new int[]{x, y};
    }

    /**
     * The width and height parameters shadow the fields, so the bounds check uses this.width and
     * this.height; the filled rectangle covers columns left to right - 1 and rows top to bottom -
     * 1.
     */
    public final void setRegion(int left, int top, int width, int height) {
        if (top < 0 || left < 0) {
            throw new IllegalArgumentException(StringTable.get(4558));
        }
        if (height <= 0 || width <= 0) {
            throw new IllegalArgumentException(StringTable.get(4557));
        }
        int right = left + width;
        int bottom = top + height;
        if (bottom > this.height || right > this.width) {
            throw new IllegalArgumentException(StringTable.get(4556));
        }
        for (int y = top; y < bottom; y++) {
            int offset = y * rowSize;
            for (int x = left; x < right; x++) {
                bits[offset + (x >> 5)] |= 1 << (x & 0x1f);
            }
        }
    }
}
