package o;

/**
 * Scratch state for reading a two-digit UPC/EAN extension.
 */
final class getText {
    // the digits read
    final StringBuilder getCharacterSetECIByName = new StringBuilder();
    // the run widths of the digit being read
    final int[] valueOf = new int[4];
}
