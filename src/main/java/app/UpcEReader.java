/*
 * Decodes UPC-E symbols: six data digits whose parity pattern encodes both the number system (0 or
 * 1) and the check digit, producing an eight-character string. decodeMiddle reads the digits and
 * then prepends and appends the two derived digits. checkChecksum expands that string with
 * convertToUpcA before handing it to the UpcEanReader check, so the inherited check runs on the
 * expanded twelve-digit form. decodeStart locates a guard made of six unit-width runs.
 */
package app;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import hooks.android.StringTable;

public final class UpcEReader extends UpcEanReader {
    private static final int[] unitWidths = {1, 1, 1, 1, 1, 1};
    /**
     * The row index is the number system and the column index is the check digit; each row-1 mask
     * is the six-bit complement of the row-0 mask in the same column, e.g. 0x38 ^ 0x3F = 0x07.
     */
    private static final int[][] PARITY_PATTERNS = {
            {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
            {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };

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
            int bestMatch = decodeDigit(row, parityCounters, rowOffset, lAndGPatterns);
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : parityCounters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // Digit x sets bit 5 - x when it was read from the second pattern set, so the
                // first digit is the high bit.
                lgPatternFound |= 1 << 5 - x;
            }
        }

        // the parity pattern gives the number system and the check digit
        for (int numSys = 0; numSys <= 1; numSys++) {
            for (int d = 0; d < 10; d++) {
                // For example, mask 0x34 (0b110100) matches row 0, column 1, so "0" is prepended
                // and "1" appended to the six digits.
                if (lgPatternFound == PARITY_PATTERNS[numSys][d]) {
                    result.insert(0, (char) ('0' + numSys));
                    result.append((char) ('0' + d));
                    return rowOffset;
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    protected final int[] decodeStart(BitRow row, int rowNumber) throws NotFoundException {
        // Searches from the given position for six adjacent runs of one unit width each.
        return findGuardPattern(row, rowNumber, true, unitWidths);
    }

    @Override
    protected final boolean checkChecksum(String candidate) throws FormatException {
        return super.checkChecksum(convertToUpcA(candidate));
    }

    @Override
    final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    /**
     * Input must hold at least eight characters (number system, six digits, check digit), or
     * getChars or charAt throws StringIndexOutOfBoundsException. The sixth data digit decides how
     * the digits are spread around the two stored filler strings: "01234565" has sixth digit 6, so
     * the default case builds "0" + "12345" + fragmentB + "6" + "5".
     */
    public static String convertToUpcA(String upce) {
        char[] upceChars = new char[6];
        upce.getChars(1, 7, upceChars, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char lastChar = upceChars[5];
        String fragmentA = StringTable.get(25031);
        String fragmentB = StringTable.get(25032);
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                // Sixth digit 0 to 2: the first two digits, then that sixth digit, then fragmentB,
                // then the third to fifth digits.
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append(fragmentB);
                result.append(upceChars, 2, 3);
                break;
            case '3':
                // Sixth digit 3: the first three digits, fragmentA, then the fourth and fifth
                // digits.
                result.append(upceChars, 0, 3);
                result.append(fragmentA);
                result.append(upceChars, 3, 2);
                break;
            case '4':
                // Sixth digit 4: the first four digits, fragmentA, then the fifth digit.
                result.append(upceChars, 0, 4);
                result.append(fragmentA);
                result.append(upceChars[4]);
                break;
            default:
                result.append(upceChars, 0, 5);
                result.append(fragmentB);
                result.append(lastChar);
                break;
        }
        result.append(upce.charAt(7));
        return result.toString();
    }
}
