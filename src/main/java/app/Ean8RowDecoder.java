/*
 * Decodes the middle of an EAN-8 row: four digits after the start range, then the middle guard,
 * then four more digits. Each digit is appended to sb as a character, and the row offset just past
 * the last digit is returned.
 */
package app;

import com.fenvedex.barcode.NotFoundException;
import com.fenvedex.barcode.BarcodeFormat;

public final class Ean8RowDecoder extends UpcEanReader {
    private final int[] counts = new int[4];

    @Override
    final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }

    @Override
    protected final int decodeMiddle(BitRow row, int[] startRange, StringBuilder sb) throws NotFoundException {
        // The shared counters are zeroed first; after each decodeDigit call the offset moves on by
        // the sum of the counters, the width that digit used.
        int[] counters = this.counts;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int offset = startRange[1];
        // Each loop stops early once the offset reaches the row size, which can leave fewer than
        // four digits.
        for (int digit = 0; digit < 4 && offset < end; digit++) {
            // Adding 48 turns digit n into the character for n, so 7 becomes '7'.
            sb.append((char) (decodeDigit(row, counters, offset, lPatterns) + 48));
            for (int counter : counters) {
                offset += counter;
            }
        }
        int middleEnd = findGuardPattern(row, offset, true, middlePattern)[1];
        for (int digit = 0; digit < 4 && middleEnd < end; digit++) {
            sb.append((char) (decodeDigit(row, counters, middleEnd, lPatterns) + 48));
            for (int counter : counters) {
                middleEnd += counter;
            }
        }
        return middleEnd;
    }
}
