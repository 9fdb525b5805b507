package o;

/**
 * An RSS finder pattern found on a row: its value, its [start, end) on the row, and its two end
 * points.
 */
final class fromRating {
    final int value;
    final int[] startEnd;
    // the result points: start and end on the row
    final FileLogStore[] values;

    fromRating(int value, int[] startEnd, int start, int end, int rowNumber) {
        this.value = value;
        this.startEnd = startEnd;
        this.values = new FileLogStore[] {new FileLogStore(start, rowNumber), new FileLogStore(end, rowNumber)};
    }
}
