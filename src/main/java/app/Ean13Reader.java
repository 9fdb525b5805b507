/*
 * Decodes the twelve encoded digits of an EAN-13 symbol after its start guard, as the decodeMiddle
 * step of UpcEanReader. The left six digits may each use either of two pattern sets; which set
 * each one used forms a six-bit mask that the lookup table turns into the thirteenth, leading
 * digit. After the middle guard, the right six digits are read with lPatterns only, and the
 * returned offset marks where the row scan stands after the last digit.
 */
package app;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.NotFoundException;

public final class Ean13Reader extends UpcEanReader {
    /**
     * A run-width buffer reused across calls and reset at the start of each decodeMiddle call
     * instead of being allocated per digit.
     */
    private final int[] counters = new int[4];

    @Override
    protected final int decodeMiddle(BitRow row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] parityCounters = counters;
        parityCounters[0] = 0;
        parityCounters[1] = 0;
        parityCounters[2] = 0;
        parityCounters[3] = 0;
        int end = row.size;
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            // Results 0 to 9 come from the first ten patterns and 10 to 19 from the second ten; %
            // 10 gives the digit either way.
            int bestMatch = decodeDigit(row, parityCounters, rowOffset, lAndGPatterns);
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : parityCounters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // Digit x sets bit 5 - x, so the first digit is the highest bit: the parities L L
                // G L G G give 0b001011 = 0x0B, which lookup maps to a leading digit of 1.
                lgPatternFound |= 1 << 5 - x;
            }
        }

        // the parity pattern of the left half gives the leading digit
        for (int d = 0; d < 10; d++) {
            if (lgPatternFound == lookup[d]) {
                result.insert(0, (char) ('0' + d));

                int[] middleRange = findGuardPattern(row, rowOffset, true, middlePattern);
                rowOffset = middleRange[1];

                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int bestMatch = decodeDigit(row, parityCounters, rowOffset, lPatterns);
                    result.append((char) ('0' + bestMatch));
                    for (int counter : parityCounters) {
                        rowOffset += counter;
                    }
                }

                return rowOffset;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }

    /**
     * Entry 0 keeps its default of 0, so a left half read entirely from the first pattern set
     * yields leading digit 0; a mask matching no entry ends in NotFoundException.
     */
    private static int[] lookup = new int[10];

    static {
        lookup[1] = 0x0B;
        lookup[2] = 0x0D;
        lookup[3] = 0x0E;
        lookup[4] = 0x13;
        lookup[5] = 0x19;
        lookup[6] = 0x1C;
        lookup[7] = 0x15;
        lookup[8] = 0x16;
        lookup[9] = 0x1A;
    }

}
