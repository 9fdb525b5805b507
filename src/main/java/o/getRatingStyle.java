/*
 * Binarizes a luminance image by local thresholds over 8x8 blocks and caches the resulting bit
 * grid. Images narrower or shorter than 40 pixels are handled by the superclass's values. Larger
 * images go through two passes. The first pass finds a black point for each block, using the block
 * average or, for low-contrast blocks, a value taken from neighbours already computed. The second
 * pass compares every pixel of a block with the mean black point of the 5x5 blocks around it.
 * Pixels at or below that mean are set in the grid.
 */
package o;

import app.BitGrid;

import com.fenvedex.barcode.NotFoundException;

import java.lang.reflect.Array;

public final class getRatingStyle extends getStarRating {
    private BitGrid matrix;

    @Override // o.getStarRating
    public final BitGrid values() throws NotFoundException {
        // Only the first call does the work; later calls return the same grid object.
        BitGrid cached = this.matrix;
        if (cached != null) {
            return cached;
        }
        getAlwaysSendButtonTitle bltsource = this.values;
        int width = bltsource.width;
        int height = bltsource.RemoteActionCompatParcelizer;
        // At 40 or more in both directions there are at least 5 blocks per axis, which the 5x5
        // window below needs.
        if (width >= 40 && height >= 40) {
            byte[] luminances = bltsource.getBytes();
            // A ceiling divide by 8. For a width of 100: 100 >> 3 = 12, and the remainder 4 adds a
            // block, giving 13.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            // Rows first, so the grid is indexed [block y][block x].
            int[] dimensions = {subHeight, subWidth};
            int[][] blackPoints = (int[][]) Array.newInstance(int.class, dimensions);

            // Black point of every 8x8 block
            for (int y = 0; y < subHeight; y++) {
                // The last block is pulled back so it stays inside the image and overlaps its
                // neighbour. For a width of 100, block 12 starts at 92 instead of 96.
                int yOffset = y << 3;
                int maxYOffset = height - 8;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xOffset = x << 3;
                    int maxXOffset = width - 8;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    int offset = yOffset * width + xOffset;
                    int min = 255;
                    int row = 0;
                    int sum = 0;
                    int max = 0;
                    while (row < 8) {
                        for (int col = 0; col < 8; col++) {
                            int pixel = luminances[offset + col] & 0xff;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // Once the block has enough contrast only the sum is still needed
                        if (max - min > 24) {
                            // Together with the increments at the end of the outer loop, this
                            // moves past the row just scanned; the inner loop then adds up the
                            // rest without tracking min or max.
                            row++;
                            offset += width;
                            while (row < 8) {
                                for (int col = 0; col < 8; col++) {
                                    sum += luminances[offset + col] & 0xff;
                                }
                                row++;
                                offset += width;
                            }
                        }
                        row++;
                        offset += width;
                    }
                    // Divides the sum of the 64 pixels by 64.
                    int average = sum >> 6;
                    if (max - min <= 24) {
                        // Low-contrast block: lean on the already computed neighbours
                        average = min >> 1;
                        // The neighbour blend needs the block above, to the left and above-left,
                        // so the first block row and column keep min / 2.
                        if (y > 0 && x > 0) {
                            int[] previousRow = blackPoints[y - 1];
                            // Addition binds tighter than the shift, so this is (above + 2 * left
                            // + above-left) / 4.
                            int neighbourAverage = previousRow[x] + blackPoints[y][x - 1] * 2 + previousRow[x - 1] >> 2;
                            // The neighbour value is used only when the block's darkest pixel is
                            // darker than it.
                            if (min < neighbourAverage) {
                                average = neighbourAverage;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
            }

            // Threshold every block against the average of the surrounding 5x5 blocks
            BitGrid result = new BitGrid(width, height);
            // Uses the same block grid and clamping as the first pass.
            for (int y = 0; y < subHeight; y++) {
                int yOffset = y << 3;
                int maxYOffset = height - 8;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xOffset = x << 3;
                    int maxXOffset = width - 8;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    // Clamps the window centre to 2..subWidth-3 so the 5x5 window stays inside the
                    // grid. With 13 columns, block 0 uses columns 0 to 4 and block 12 uses columns
                    // 8 to 12.
                    int left = subWidth - 3;
                    if (x < 2) {
                        left = 2;
                    } else if (x <= left) {
                        left = x;
                    }
                    int top = subHeight - 3;
                    if (y < 2) {
                        top = 2;
                    } else if (y <= top) {
                        top = y;
                    }
                    int sum = 0;
                    // Adds up the 25 black points around the clamped centre.
                    for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                    }
                    int average = sum / 25;
                    int offset = yOffset * width + xOffset;
                    int row = 0;
                    while (row < 8) {
                        for (int col = 0; col < 8; col++) {
                            // A pixel at or below the local threshold is dark and gets its bit
                            // set.
                            if ((luminances[offset + col] & 0xff) <= average) {
                                int px = xOffset + col;
                                // Each matrix row holds result.rowSize ints. Pixel 37 lands in word
                                // 1 at bit 5.
                                int index = (yOffset + row) * result.rowSize + (px >> 5);
                                result.bits[index] |= 1 << (px & 0x1f);
                            }
                        }
                        row++;
                        offset += width;
                    }
                }
            }
            // Stored so that later calls skip both passes.
            this.matrix = result;
        } else {
            // Small images take the superclass's result, which is cached here in the same way.
            this.matrix = super.values();
        }
        return this.matrix;
    }

    public getRatingStyle(getAlwaysSendButtonTitle bltsource) {
        super(bltsource);
    }
}
