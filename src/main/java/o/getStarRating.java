/*
 * Turns grayscale pixels from getAlwaysSendButtonTitle into set bits, one row at a time or for the
 * whole image. Each pass fills a 32-bucket luminance histogram and derives one threshold from it,
 * and pixels below that threshold are set. The row buffer and the histogram are instance fields
 * reused by every call, so calls on one instance must not overlap.
 */
package o;

import app.BitGrid;
import app.BitRow;

import com.fenvedex.barcode.NotFoundException;

public class getStarRating
extends isNullOrEmpty {
    private static final byte[] EMPTY = new byte[0];
    private byte[] valueOf = EMPTY;
    /**
     * Bucket i counts the pixels whose value is 8*i to 8*i+7.
     */
    private final int[] getCharacterSetECIByName = new int[32];

    public getStarRating(getAlwaysSendButtonTitle source) {
        super(source);
    }

    @Override
    public final BitRow values(int y, BitRow row) throws NotFoundException {
        getAlwaysSendButtonTitle source = this.values;
        int width = source.width;
        // A given row that is at least width wide is reused after all its words are cleared.
        // Otherwise a new BitRow is made.
        if (row != null && row.size >= width) {
            int length = row.bits.length;
            for (int i = 0; i < length; i++) {
                row.bits[i] = 0;
            }
        } else {
            row = new BitRow(width);
        }
        this.getCharacterSetECIByName(width);
        byte[] pixels = source.getRow(y, this.valueOf);
        int[] buckets = this.getCharacterSetECIByName;
        for (int i = 0; i < width; i++) {
            buckets[(pixels[i] & 255) >> 3]++;
        }
        int threshold = getStarRating.getCharacterSetECIByName(buckets);
        int x = 1;
        int left = pixels[0] & 255;
        int center = pixels[1] & 255;
        // Only interior pixels are tested, so the first and last pixel are never set. Each pixel
        // is first sharpened as (4*center - left - right) >> 1. For left 100, center 40 and right
        // 100 that gives -20, which is below any threshold, so the bit is set.
        while (x < width - 1) {
            int next = x + 1;
            int right = pixels[next] & 255;
            if (((center << 2) - left - right >> 1) < threshold) {
                int[] bits = row.bits;
                int offset = x >> 5;
                bits[offset] = 1 << (x & 31) | bits[offset];
            }
            left = center;
            x = next;
            center = right;
        }
        return row;
    }

    @Override
    public BitGrid values() throws NotFoundException {
        getAlwaysSendButtonTitle source = this.values;
        int width = source.width;
        int height = source.RemoteActionCompatParcelizer;
        BitGrid mediaId = new BitGrid(width, height);
        this.getCharacterSetECIByName(width);
        int[] buckets = this.getCharacterSetECIByName;
        // Samples the rows at 1/5, 2/5, 3/5 and 4/5 of the height. Within each row it takes the
        // columns from width/5 up to but not including 4*width/5, so width 100 gives x = 20 to 79.
        for (int i = 1; i < 5; i++) {
            byte[] pixels = source.getRow(height * i / 5, this.valueOf);
            int right = (width << 2) / 5;
            for (int x = width / 5; x < right; x++) {
                buckets[(pixels[x] & 255) >> 3]++;
            }
        }
        int threshold = getStarRating.getCharacterSetECIByName(buckets);
        // Unlike the row method, the grid compares raw pixel values with no sharpening.
        byte[] pixels = source.getBytes();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Marks every pixel below the threshold. Each row occupies mediaId.rowSize words.
                if ((pixels[y * width + x] & 255) < threshold) {
                    int offset = mediaId.rowSize * y + (x >> 5);
                    int[] bits = mediaId.bits;
                    bits[offset] = 1 << (x & 31) | bits[offset];
                }
            }
        }
        return mediaId;
    }

    /**
     * Grows the row buffer only when it is shorter than width, so it may stay longer than the
     * current image. It also zeroes all 32 buckets so that each histogram starts empty.
     */
    private void getCharacterSetECIByName(int width) {
        if (this.valueOf.length < width) {
            this.valueOf = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            this.getCharacterSetECIByName[i] = 0;
        }
    }

    // The threshold lies in the deepest valley between the two highest peaks of the histogram.
    private static int getCharacterSetECIByName(int[] buckets) throws NotFoundException {
        int length = buckets.length;
        int firstPeakCount = 0;
        int maxCount = 0;
        int firstPeak = 0;
        for (int i = 0; i < length; i++) {
            int count = buckets[i];
            if (count > firstPeakCount) {
                firstPeak = i;
                firstPeakCount = count;
            }
            if (count > maxCount) {
                maxCount = count;
            }
        }
        int secondPeakScore = 0;
        int secondPeak = 0;
        // The second peak is scored as count times squared distance from the first peak. So 10
        // pixels 4 buckets away (score 160) beat 30 pixels 2 buckets away (score 120).
        for (int i = 0; i < length; i++) {
            int distance = i - firstPeak;
            int score = buckets[i] * distance * distance;
            if (score > secondPeakScore) {
                secondPeak = i;
                secondPeakScore = score;
            }
        }
        if (firstPeak <= secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        // With 32 buckets, length >> 4 is 2. Peaks at most 2 buckets apart, after the swap made
        // the first peak the higher index, cause NotFoundException.
        if (firstPeak - secondPeak <= length >> 4) {
            throw NotFoundException.getNotFoundInstance();
        }
        int x = firstPeak - 1;
        int bestValley = x;
        int bestValleyScore = -1;
        for (; x > secondPeak; x--) {
            int fromLow = x - secondPeak;
            // A valley's score grows with the squared distance from the lower peak, with the
            // distance to the higher peak, and with how far its count falls below maxCount.
            int score = fromLow * fromLow * (firstPeak - x) * (maxCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        // The bucket index is turned back into a luminance by multiplying by 8, so bucket 12 gives
        // threshold 96.
        return bestValley << 3;
    }
}
