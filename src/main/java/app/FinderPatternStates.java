/*
 * Holds per-instance scratch arrays for finder counters, data counters, and odd and even errors
 * and counts. The getters return these arrays by reference, so subclasses fill them and reuse them
 * between rows. Static helpers test four counters for a finder-pattern shape, match counters
 * against a table of patterns, and move one counter up or down according to its error.
 */
package app;

import com.fenvedex.barcode.NotFoundException;

import o.RowReader;

public abstract class FinderPatternStates extends RowReader {
    private final int[] finderCounters = new int[4];
    private final int[] dataCounters = new int[8];
    private final float[] oddErrors = new float[4];
    private final float[] evenErrors = new float[4];
    private final int[] oddCounts = new int[4];
    private final int[] evenCounts = new int[4];

    protected FinderPatternStates() {
    }

    protected final int[] getDataCounters() {
        return this.dataCounters;
    }

    protected final float[] getEvenErrors() {
        return this.evenErrors;
    }

    protected final int[] getOddCounts() {
        return this.oddCounts;
    }

    protected final int[] getEvenCounts() {
        return this.evenCounts;
    }

    protected final int[] getFinderCounters() {
        return this.finderCounters;
    }

    protected final float[] getOddErrors() {
        return this.oddErrors;
    }

    // Checks the ratio of the first two counters to the whole and the spread between largest and smallest counter.
    protected static boolean isFinderPattern(int[] iArr) {
        int i = iArr[0] + iArr[1];
        // Example: counters 11, 10, 2, 2 give 21/25 = 0.84, which is inside the range, so the
        // spread check runs.
        float f = ((float) i) / ((float) ((iArr[2] + i) + iArr[3]));
        boolean z = false;
        if (f >= 0.7916667f && f <= 0.89285713f) {
            // i is reused as the running minimum; the first pair's sum is no longer needed.
            i = Integer.MAX_VALUE;
            int i2 = Integer.MIN_VALUE;
            for (int i3 : iArr) {
                if (i3 > i2) {
                    i2 = i3;
                }
                if (i3 < i) {
                    i = i3;
                }
            }
            // The largest counter must be under ten times the smallest: 11 < 2 * 10 passes. A zero
            // counter makes the bound 0, so that input always fails.
            if (i2 < i * 10) {
                z = true;
            }
        }
        return z;
    }

    // Returns the index of the first pattern whose variance against the counters is small enough.
    protected static int parseFinderValue(int[] iArr, int[][] iArr2) throws NotFoundException {
        for (int i = 0; i < iArr2.length; i++) {
            // The thresholds are passed to RowReader.patternVariance. The earliest passing pattern
            // wins, so the order of the table decides between close matches.
            if (patternVariance(iArr, iArr2[i], 102) < 51) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    // Decrements the counter with the smallest error.
    protected static void decrement(int[] iArr, float[] fArr) {
        int i = 0;
        float f = fArr[0];
        // The strict comparison keeps the earliest index on ties: errors 0.3, 0.1, 0.1 decrement
        // index 1. fArr must be at least as long as iArr.
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f2 = fArr[i2];
            if (f2 < f) {
                f = f2;
                i = i2;
            }
        }
        iArr[i] = iArr[i] - 1;
    }

    // Increments the counter with the largest error.
    protected static void increment(int[] iArr, float[] fArr) {
        int i = 0;
        float f = fArr[0];
        // Ties keep the earliest index here too; for example, errors 0.2, 0.5, 0.5 increment index
        // 1.
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f2 = fArr[i2];
            if (f2 > f) {
                f = f2;
                i = i2;
            }
        }
        iArr[i] = iArr[i] + 1;
    }
}
