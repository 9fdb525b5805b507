package o;

import app.BitRow;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.DecodeHintType;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;
import com.fenvedex.barcode.ReaderException;

import java.util.Map;

/**
 * A reader of one-dimensional barcodes: it reads rows of the image, from the middle outwards,
 * until one of them decodes.
 */
public abstract class RowReader implements closeLogFile {

    @Override
    public ScanResult decode(TokenizationInitializationParameters image, Map hints) throws NotFoundException, FormatException {
        getAlwaysSendButtonTitle source = image.refHolder.values;
        int width = source.width;
        int height = source.RemoteActionCompatParcelizer;
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        BitRow row = new BitRow(width);
        for (int x = 0; x < maxLines; x++) {
            // rows alternate above and below the middle: 0, +1, -1, +2, -2 steps
            int rowStepsAboveOrBelow = (x + 1) / 2;
            boolean isAbove = (x & 1) == 0;
            int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                row = image.refHolder.values(rowNumber, row);
            } catch (NotFoundException e) {
                continue;
            }
            try {
                return decodeRow(rowNumber, row, hints);
            } catch (ReaderException e) {
                // try the next row
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
    }

    /**
     * Decodes the barcode in one row of the image.
     */
    public abstract ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException, ChecksumException, FormatException;

    /**
     * Counts the widths of the counters.length runs of alternating colour that start at start,
     * into counters.
     */
    protected static void recordPattern(BitRow row, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        for (int i = 0; i < numCounters; i++) {
            counters[i] = 0;
        }
        int end = row.size;
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        boolean isWhite = (row.bits[start >> 5] & (1 << (start & 31))) == 0;
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            boolean pixel = (row.bits[i >> 5] & (1 << (i & 31))) != 0;
            if (pixel != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // the last run may end at the end of the row; any other shortfall is no pattern
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Like recordPattern, but for the counters.length runs that end just before start.
     */
    protected static void recordPatternInReverse(BitRow row, int start, int[] counters) throws NotFoundException {
        // walk back over as many colour changes as there are runs
        int numTransitionsLeft = counters.length;
        boolean last = (row.bits[start >> 5] & (1 << (start & 31))) != 0;
        while (start > 0 && numTransitionsLeft >= 0) {
            boolean pixel = (row.bits[--start >> 5] & (1 << (start & 31))) != 0;
            if (pixel != last) {
                numTransitionsLeft--;
                last = !last;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        recordPattern(row, start + 1, counters);
    }

    /**
     * How far the observed run widths are from the pattern, in 256ths of a module (256 is one
     * whole module); Integer.MAX_VALUE when one run alone is off by more than
     * maxIndividualVariance.
     */
    protected static int patternVariance(int[] counters, int[] pattern, int maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            // fewer pixels than modules: cannot be this pattern
            return Integer.MAX_VALUE;
        }
        // widths scaled by 256 to stay in integers
        int unitBarWidth = (total << 8) / patternLength;
        maxIndividualVariance = (maxIndividualVariance * unitBarWidth) >> 8;
        int totalVariance = 0;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x] << 8;
            int scaledPattern = pattern[x] * unitBarWidth;
            int variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Integer.MAX_VALUE;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
