package app;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Arrays;
import java.util.Map;

import com.fenvedex.barcode.ReaderException;
import com.fenvedex.barcode.ResultMetadataType;

import o.FileLogStore;
import o.getRating;
import o.RowReader;
import o.ScanResult;

/**
 * The UPC/EAN family: a start guard, digits of four runs each (seven modules) around a middle
 * guard, an end guard, and a check digit.
 */
public abstract class UpcEanReader extends RowReader {
    // the largest total variance for a guard or digit match, and for one run of it, in 256ths of
    // a module
    private static final int MAX_AVG_VARIANCE = 122;
    private static final int MAX_INDIVIDUAL_VARIANCE = 179;

    /**
     * Start and end guard: bar, space, bar of one module each.
     */
    static final int[] startEndPattern = {1, 1, 1};

    /**
     * Middle guard: space, bar, space, bar, space.
     */
    static final int[] middlePattern = {1, 1, 1, 1, 1};

    /**
     * Run widths of the L (odd parity) digits 0 to 9, starting with a space.
     */
    static final int[][] lPatterns = {
            {3, 2, 1, 1},
            {2, 2, 2, 1},
            {2, 1, 2, 2},
            {1, 4, 1, 1},
            {1, 1, 3, 2},
            {1, 2, 3, 1},
            {1, 1, 1, 4},
            {1, 3, 1, 2},
            {1, 2, 1, 3},
            {3, 1, 1, 2}
    };

    /**
     * The L patterns, then at 10 to 19 the G (even parity) patterns: each L pattern reversed.
     */
    public static final int[][] lAndGPatterns = new int[20][];

    static {
        System.arraycopy(lPatterns, 0, lAndGPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = lPatterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            lAndGPatterns[i] = reversedWidths;
        }
    }

    private final StringBuilder decodeRowStringBuffer = new StringBuilder(20);
    private final getRating extensionReader = new getRating();

    /**
     * The first start guard in the row that has a quiet zone before it as wide as itself.
     */
    public static int[] findStartPattern(BitRow row) throws NotFoundException {
        boolean foundStart = false;
        int[] startRange = null;
        int nextStart = 0;
        int[] counters = new int[startEndPattern.length];
        while (!foundStart) {
            Arrays.fill(counters, 0);
            startRange = findGuardPattern(row, nextStart, false, startEndPattern, counters);
            int start = startRange[0];
            nextStart = startRange[1];
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0) {
                foundStart = row.isRangeUnset(quietStart, start);
            }
        }
        return startRange;
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException, ChecksumException, FormatException {
        return decodeRow(rowNumber, row, findStartPattern(row), hints);
    }

    /**
     * Decodes the row whose start guard is at startRange.
     */
    public ScanResult decodeRow(int rowNumber, BitRow row, int[] startRange, Map hints) throws NotFoundException, ChecksumException, FormatException {
        StringBuilder result = decodeRowStringBuffer;
        result.setLength(0);
        int endStart = decodeMiddle(row, startRange, result);
        int[] endRange = decodeStart(row, endStart);

        // the quiet zone after the end guard is at least as wide as the end guard
        int end = endRange[1];
        int quietEnd = end + (end - endRange[0]);
        if (quietEnd >= row.size || !row.isRangeUnset(end, quietEnd)) {
            throw NotFoundException.getNotFoundInstance();
        }

        String resultString = result.toString();
        // UPC/EAN has at least 8 digits
        if (resultString.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        if (!checkChecksum(resultString)) {
            throw ChecksumException.getChecksumInstance();
        }

        float left = (startRange[1] + startRange[0]) / 2.0f;
        float right = (endRange[1] + endRange[0]) / 2.0f;
        ScanResult decodeResult = new ScanResult(resultString, null,
                new FileLogStore[] {new FileLogStore(left, rowNumber), new FileLogStore(right, rowNumber)},
                getBarcodeFormat());

        // a two- or five-digit extension after the code goes into the metadata
        try {
            ScanResult extension = extensionReader.decode(rowNumber, row, endRange[1]);
            decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extension.text);
            if (extension.metadata != null) {
                decodeResult.metadata.putAll(extension.metadata);
            }
        } catch (ReaderException e) {
            // no extension
        }
        return decodeResult;
    }

    /**
     * Whether the last digit is the check digit of the others.
     */
    protected boolean checkChecksum(String s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(s.charAt(length - 1), 10);
        int sum = 0;
        // from the right, the digits are weighted 3, 1, 3, 1 ...
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 3; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        return (1000 - sum) % 10 == check;
    }

    /**
     * Finds the end guard, which starts at endStart.
     */
    protected int[] decodeStart(BitRow row, int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, false, startEndPattern);
    }

    public static int[] findGuardPattern(BitRow row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        return findGuardPattern(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
    }

    /**
     * The [start, end) of the first run of pattern at or after rowOffset; whiteFirst says whether
     * it starts with a space.
     */
    private static int[] findGuardPattern(BitRow row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters) throws NotFoundException {
        int width = row.size;
        rowOffset = whiteFirst ? row.nextUnset(rowOffset) : row.nextSet(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            boolean pixel = (row.bits[x >> 5] & (1 << (x & 31))) != 0;
            if (pixel != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[] {patternStart, x};
                    }
                    // slide on by one bar and space
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Reads the digit at rowOffset into counters and returns the index of the closest pattern.
     */
    public static int decodeDigit(BitRow row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        int bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        int max = patterns.length;
        for (int i = 0; i < max; i++) {
            int variance = patternVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    abstract BarcodeFormat getBarcodeFormat();

    /**
     * Decodes the digits after the start guard into result; returns where the end guard starts.
     */
    protected abstract int decodeMiddle(BitRow row, int[] startRange, StringBuilder result) throws NotFoundException;
}
