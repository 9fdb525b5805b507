/*
 * Decodes one row of an ITF barcode. decodeRow finds the start guard, derives narrowRatio from its
 * width and checks the quiet zone before it. decodeStart then reverses the row to find the end
 * guard. The span between the two guards is read ten runs at a time, and each group yields two
 * digits. The text is accepted only if its length appears in the ALLOWED_LENGTHS hint, or in the
 * default list when no hint is given.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.DecodeHintType;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

import app.BitRow;

public final class ItfReader extends RowReader {
    /**
     * Lengths used when no hint is given. All of them are even because each ten-run group yields
     * two digits.
     */
    private static final int[] DEFAULT_ALLOWED_LENGTHS = {44, 24, 20, 18, 16, 14, 12, 10, 8, 6};
    private static final int[] END_PATTERN = {1, 1, 3};
    /**
     * Run widths for digits 0 to 9, in narrow modules. Each digit has exactly two wide elements
     * (3) and three narrow elements (1).
     */
    private static int[][] PATTERNS = {new int[]{1, 1, 3, 3, 1}, new int[]{3, 1, 1, 1, 3}, new int[]{1, 3, 1, 1, 3}, new int[]{3, 3, 1, 1, 1}, new int[]{1, 1, 3, 1, 3}, new int[]{3, 1, 3, 1, 1}, new int[]{1, 3, 3, 1, 1}, new int[]{1, 1, 1, 3, 3}, new int[]{3, 1, 1, 3, 1}, new int[]{1, 3, 1, 3, 1}};
    private static final int[] START_PATTERN = {1, 1, 1, 1};
    /**
     * Narrow module width in pixels, set by decodeRow for each row before validateQuietZone uses
     * it. It is -1 until the first row.
     */
    private int narrowRatio = -1;

    private void validateQuietZone(BitRow bitArray, int i) throws NotFoundException {
        // Needs ten modules of unset bits immediately before position i. With narrowRatio 2, that
        // is 20 unset pixels. Hitting a set bit or the row start earlier throws NotFoundException.
        int i2 = this.narrowRatio * 10;
        while (true) {
            i--;
            // i >> 5 selects the 32-bit word and i & 0x1f the bit within it.
            if (i2 > 0 && i >= 0 && (1 << (i & 0x1f) & bitArray.bits[i >> 5]) == 0) {
                i2--;
            } else if (i2 != 0) {
                throw NotFoundException.getNotFoundInstance();
            } else {
                return;
            }
        }
    }

    /**
     * Finds the end guard from the other end of the row. reverse runs before the search and again in
     * finally, so the row is left as it was even when nothing is found.
     */
    private int[] decodeStart(BitRow bitArray) throws NotFoundException {
        bitArray.reverse();
        try {
            int size = bitArray.size;
            int nextSet = bitArray.nextSet(0);
            if (nextSet != size) {
                int[] findGuardPattern = findGuardPattern(bitArray, nextSet, END_PATTERN);
                validateQuietZone(bitArray, findGuardPattern[0]);
                int i = findGuardPattern[0];
                // Positions are mirrored back into the original row. A guard spanning [a, b) in
                // the reversed row spans [size - b, size - a) in the original.
                findGuardPattern[0] = bitArray.size - findGuardPattern[1];
                findGuardPattern[1] = bitArray.size - i;
                return findGuardPattern;
            }
            throw NotFoundException.getNotFoundInstance();
        } finally {
            bitArray.reverse();
        }
    }

    /**
     * Counts run widths from position i, starting on a set bit; z tracks whether the current run
     * is a space. When the window holds a full pattern with a total variance under 107, it returns
     * the match's start and end. Otherwise it drops the first bar and space and shifts the window
     * by two runs, so the window still begins on a bar.
     */
    private static int[] findGuardPattern(BitRow bitArray, int i, int[] iArr) throws NotFoundException {
        int length = iArr.length;
        int[] iArr2 = new int[length];
        int size = bitArray.size;
        int i2 = i;
        int i3 = 0;
        boolean z = false;
        for (int i4 = i; i4 < size; i4++) {
            if (((1 << (i4 & 0x1f) & bitArray.bits[i4 >> 5]) != 0) ^ z) {
                iArr2[i3] = iArr2[i3] + 1;
            } else {
                int i5 = length - 1;
                if (i3 == i5) {
                    // The limits 204 and 107 are the same ones decodeDigit uses, so guards and
                    // digits are matched under one rule.
                    if (patternVariance(iArr2, iArr, 204) < 107) {
                        return new int[]{i2, i4};
                    }
                    i2 += iArr2[0] + iArr2[1];
                    System.arraycopy(iArr2, 2, iArr2, 0, length - 2);
                    iArr2[length - 2] = 0;
                    iArr2[i5] = 0;
                    i3--;
                } else {
                    i3++;
                }
                iArr2[i3] = 1;
                z = !z;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final ScanResult decodeRow(int i, BitRow bitArray, Map map) throws FormatException, NotFoundException {
        int[] iArr;
        int size = bitArray.size;
        int nextSet = bitArray.nextSet(0);
        if (nextSet != size) {
            int[] findGuardPattern = findGuardPattern(bitArray, nextSet, START_PATTERN);
            // The start guard is four narrow elements, so its width shifted right by 2 is one
            // module. For example, a guard spanning 40 to 52 gives narrowRatio 3.
            this.narrowRatio = (findGuardPattern[1] - findGuardPattern[0]) >> 2;
            validateQuietZone(bitArray, findGuardPattern[0]);
            int[] decodeStart = decodeStart(bitArray);
            StringBuilder sb = new StringBuilder(20);
            int i2 = findGuardPattern[1];
            int i3 = decodeStart[0];
            int[] iArr2 = new int[10];
            int[] iArr3 = new int[5];
            int[] iArr4 = new int[5];
            while (i2 < i3) {
                // Fills ten run widths starting at i2. The bars (even indices) encode the first
                // digit and the spaces (odd indices) encode the second.
                recordPattern(bitArray, i2, iArr2);
                for (int i4 = 0; i4 < 5; i4++) {
                    int i5 = i4 << 1;
                    iArr3[i4] = iArr2[i5];
                    iArr4[i4] = iArr2[i5 + 1];
                }
                // Adding 48 turns digit indexes 0 to 9 into the characters '0' to '9'.
                sb.append((char) (decodeDigit(iArr3) + 48));
                sb.append((char) (decodeDigit(iArr4) + 48));
                // Moves i2 past all ten runs to the start of the next digit pair.
                for (int i6 = 0; i6 < 10; i6++) {
                    i2 += iArr2[i6];
                }
            }
            String sb2 = sb.toString();
            if (map != null) {
                iArr = (int[]) map.get(DecodeHintType.ALLOWED_LENGTHS);
            } else {
                iArr = null;
            }
            if (iArr == null) {
                iArr = DEFAULT_ALLOWED_LENGTHS;
            }
            int length = sb2.length();
            int length2 = iArr.length;
            for (int i7 = 0; i7 < length2; i7++) {
                if (length == iArr[i7]) {
                    // The result points are the inner edges of the two guards, placed on row i.
                    return new ScanResult(sb2, null, new FileLogStore[]{new FileLogStore((float) findGuardPattern[1], (float) i), new FileLogStore((float) decodeStart[0], (float) i)}, BarcodeFormat.ITF);
                }
            }
            throw FormatException.getFormatInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Returns the PATTERNS index with the lowest variance under 107. On a tie the earlier index
     * wins. If no pattern is under the limit, it throws NotFoundException.
     */
    private static int decodeDigit(int[] iArr) throws NotFoundException {
        int length = PATTERNS.length;
        int i = 107;
        int i2 = -1;
        for (int i3 = 0; i3 < length; i3++) {
            int variance = patternVariance(iArr, PATTERNS[i3], 204);
            if (variance < i) {
                i2 = i3;
                i = variance;
            }
        }
        if (i2 >= 0) {
            return i2;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
