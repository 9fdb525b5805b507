package o;

/**
 * One RSS data character: its value and its checksum portion.
 */
class size {
    // the value
    final int getCharacterSetECIByName;
    // the checksum portion
    final int values;

    size(int value, int checksumPortion) {
        this.getCharacterSetECIByName = value;
        this.values = checksumPortion;
    }
}
