package o;

/**
 * Scratch state for reading a five-digit UPC/EAN extension, and the parity patterns that give its
 * check digit.
 */
final class getString {
    /**
     * The G/L parity pattern of the five digits (first digit the highest bit) for each check
     * digit.
     */
    static final int[] values = {0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05};

    // the digits read
    final StringBuilder getCharacterSetECIByName = new StringBuilder();
    final int[] counters = new int[4];
}
