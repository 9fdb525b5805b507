package o;

/**
 * An RSS-14 pair: the value and checksum of a finder's two data characters, the finder, and how
 * many rows have given this value.
 */
final class keySet extends size {
    final fromRating finderPattern;
    // rows seen
    int valueOf;

    keySet(int value, int checksumPortion, fromRating finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
        this.valueOf = 1;
    }
}
