package o;

import app.BitGrid;

/**
 * Finds the start and stop patterns of a PDF417 symbol along the rows of an image, and
 * straightens the corners found from them.
 */
final class Pdf417PatternFinder {
    // in 256ths of a module, for the whole pattern and for one run of it
    private static final int MAX_AVG_VARIANCE = 107;
    private static final int MAX_INDIVIDUAL_VARIANCE = 204;
    // corners further apart in height than this many pixels are straightened
    private static final int SKEW_THRESHOLD = 2;

    /** The start pattern, bar first. */
    static final int[] ROW_A = {8, 1, 1, 1, 1, 1, 1, 3};
    /** The stop pattern, bar first. */
    static final int[] ROW_B = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    /** The start pattern read from its other end. */
    static final int[] COL_A = {3, 1, 1, 1, 1, 1, 1, 8};
    /** The stop pattern read from its other end. */
    static final int[] COL_B = {1, 2, 1, 1, 1, 3, 1, 1, 7};

    // the image searched
    final TokenizationInitializationParameters params;

    Pdf417PatternFinder(TokenizationInitializationParameters image) {
        this.params = image;
    }

    /**
     * The [start, end) of the first run of pattern on the row from column over width pixels,
     * starting with a space when whiteFirst; null when there is none. counters is scratch space
     * as long as the pattern.
     */
    static int[] findPattern(BitGrid matrix, int column, int row, int width, boolean whiteFirst, int[] pattern, int[] counters) {
        int patternLength = pattern.length;
        for (int i = 0; i < patternLength; i++) {
            counters[i] = 0;
        }
        boolean isWhite = whiteFirst;
        int counterPosition = 0;
        int patternStart = column;
        int end = Math.min(column + width, matrix.width);
        for (int x = column; x < end; x++) {
            boolean pixel = (matrix.bits[row * matrix.rowSize + (x >> 5)] >>> (x & 0x1f) & 1) != 0;
            if (pixel != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (RowReader.patternVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[] {patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        return null;
    }

    /**
     * The patterns are looked for row by row, so the inner corners (4 to 7) of a skewed symbol
     * may lie on other rows than their outer ones: moves each skewed inner corner onto the line
     * from its outer corner to the other side. upsideDown tells that the corners were found with
     * the reversed patterns.
     */
    static void orderPoints(FileLogStore[] corners, boolean upsideDown) {
        float skew = corners[4].y - corners[6].y;
        if (upsideDown) {
            skew = -skew;
        }
        if (skew > SKEW_THRESHOLD) {
            corners[4] = project(corners[0], corners[6], corners[4]);
        } else if (-skew > SKEW_THRESHOLD) {
            corners[6] = project(corners[2], corners[4], corners[6]);
        }
        skew = corners[7].y - corners[5].y;
        if (upsideDown) {
            skew = -skew;
        }
        if (skew > SKEW_THRESHOLD) {
            corners[5] = project(corners[1], corners[7], corners[5]);
        } else if (-skew > SKEW_THRESHOLD) {
            corners[7] = project(corners[3], corners[5], corners[7]);
        }
    }

    /**
     * The point of the line from origin towards target that is as far along it as point is.
     */
    private static FileLogStore project(FileLogStore origin, FileLogStore target, FileLogStore point) {
        float deltaX = target.x - origin.x;
        float deltaY = target.y - origin.y;
        float delta2 = deltaX * deltaX + deltaY * deltaY;
        float correction = ((point.x - origin.x) * deltaX + (point.y - origin.y) * deltaY) / delta2;
        return new FileLogStore(origin.x + correction * deltaX, origin.y + correction * deltaY);
    }
}
