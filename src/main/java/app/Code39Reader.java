/*
 * Decodes one scanned row as Code 39. decodeRow slides a nine-run window of bar and space widths
 * along the row until decodeCharacterPattern reads it as the start pattern and enough blank space
 * lies before it. It then reads one character after another, mapping each 9-bit pattern to
 * ALPHABET through its index in CHARACTER_ENCODINGS, until the stop character. Last, it checks the
 * space after the stop, can verify and strip a check character, and returns the text with two end
 * points on the row. Failures throw NotFoundException or ChecksumException.
 */
package app;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

import o.FileLogStore;
import o.RowReader;
import o.ScanResult;
import hooks.android.StringTable;

public final class Code39Reader extends RowReader {
    /**
     * Set from entry 39 of CHARACTER_ENCODINGS in the static block; the start pattern must decode
     * to exactly this value.
     */
    private static final int ASTERISK_ENCODING;
    private final boolean extendedMode;
    private final boolean usingCheckDigit;
    /**
     * Indexed in parallel with CHARACTER_ENCODINGS: the entry that matches a pattern gives the
     * character at the same index, and the check character must equal ALPHABET[total % 43].
     */
    private static final char[] ALPHABET = StringTable.get(18088).toCharArray();

    /**
     * Each value is a 9-bit pattern in the form decodeCharacterPattern builds, searched linearly
     * by decodeRow, so its order must stay aligned with ALPHABET.
     */
    private static int[] CHARACTER_ENCODINGS = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 148, 168, 162, 138, 42};

    static {
        ASTERISK_ENCODING = CHARACTER_ENCODINGS[39];
    }

    // Looks for the asterisk start pattern, then decodes characters up to the closing asterisk.
    @Override // app.RowReader
    public final ScanResult decodeRow(int rowNumber, BitRow row, Map map) throws ChecksumException, NotFoundException {
        // counters holds the widths of the last nine runs, starting at the first set bit; isWhite
        // tells whether the run being counted is a space.
        int[] counters = new int[9];
        int width = row.size;
        int position = row.nextSet(0);
        int patternStart = position;
        boolean isWhite = false;
        int counterPosition = 0;
        for (; position < width; position++) {
            // Row bits are stored in 32-bit words: the word is position >> 5 and the bit is
            // position & 31.
            boolean bitSet = (row.bits[position >> 5] & (1 << (position & 31))) != 0;
            if (bitSet != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == 8) {
                    // A start pattern counts only if the span before it, half its own width long,
                    // is unset. Example: patternStart 100 and position 130 give width 30, so the
                    // span from 85 up to 100 must be clear; the span start is clamped at 0.
                    if (decodeCharacterPattern(counters) == ASTERISK_ENCODING && row.isRangeUnset(Math.max(0, patternStart - ((position - patternStart) >> 1)), patternStart)) {
                        int[] startPattern = {patternStart, position};
                        int nextStart = row.nextSet(startPattern[1]);
                        int end = row.size;
                        StringBuilder result = new StringBuilder(20);
                        while (true) {
                            // The counters and nextStart go to recordPattern, and the counters are
                            // then decoded as the next character; -1, or a pattern missing from
                            // the table, ends decoding with NotFoundException.
                            recordPattern(row, nextStart, counters);
                            int pattern = decodeCharacterPattern(counters);
                            if (pattern < 0) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            int index = 0;
                            while (true) {
                                if (index >= CHARACTER_ENCODINGS.length) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                if (CHARACTER_ENCODINGS[index] == pattern) {
                                    char decodedChar = ALPHABET[index];
                                    result.append(decodedChar);
                                    // A character ends after its nine widths, and the next one
                                    // starts at the first set bit after that, which skips the gap
                                    // between characters.
                                    int afterChar = nextStart;
                                    for (int counter = 0; counter < 9; counter++) {
                                        afterChar += counters[counter];
                                    }
                                    int followingStart = row.nextSet(afterChar);
                                    if (decodedChar == '*') {
                                        // The stop character itself is removed from the text.
                                        result.setLength(result.length() - 1);
                                        int patternWidth = 0;
                                        for (int counter = 0; counter < 9; counter++) {
                                            patternWidth += counters[counter];
                                        }
                                        // Unless the stop pattern ends the row, the space after it
                                        // must be at least half its width. Example: width 30
                                        // needs at least 15.
                                        if (followingStart != end && (followingStart - nextStart - patternWidth) << 1 < patternWidth) {
                                            throw NotFoundException.getNotFoundInstance();
                                        }
                                        if (this.usingCheckDigit) {
                                            // The last character is the check character, and each
                                            // earlier character adds its position in a second
                                            // table string. Example: positions that sum to 50 give
                                            // 50 % 43 = 7, so the last character must be
                                            // ALPHABET[7]; it is then dropped.
                                            int length = result.length() - 1;
                                            int total = 0;
                                            for (int i = 0; i < length; i++) {
                                                total += StringTable.get(18089).indexOf(result.charAt(i));
                                            }
                                            if (result.charAt(length) != ALPHABET[total % 43]) {
                                                throw ChecksumException.getChecksumInstance();
                                            }
                                            result.setLength(length);
                                        }
                                        // A row with nothing between start and stop, or with only
                                        // a check character, yields no text and is rejected.
                                        if (result.length() == 0) {
                                            throw NotFoundException.getNotFoundInstance();
                                        }
                                        String text = result.toString();
                                        // The two points are the horizontal centres of the start
                                        // pattern and of the stop pattern, both at rowNumber.
                                        float left = (startPattern[1] + startPattern[0]) / 2.0f;
                                        float y = rowNumber;
                                        FileLogStore[] points = {new FileLogStore(left, y), new FileLogStore((followingStart + nextStart) / 2.0f, y)};
                                        return new ScanResult(text, null, points, BarcodeFormat.CODE_39);
                                    }
                                    nextStart = followingStart;
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // No start pattern here: drop the first bar and space, move patternStart past
                    // them, and shift the other seven widths down, so counting goes on at index 7
                    // with the current run.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, 7);
                    counters[7] = 0;
                    counters[8] = 0;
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

    // Returns the 9-bit wide/narrow pattern of the counters, or -1 if it is not a valid character.
    private static int decodeCharacterPattern(int[] counters) {
        // The smallest width above maxNarrowCounter is taken as the narrow width, and each wider
        // counter i is wide and sets bit 8 - i. Example: widths 1,1,3,1,3,1,1,3,1 give narrow
        // width 1 and wide runs at 2, 4 and 7, so the pattern is 64 + 16 + 2 = 82.
        int wideIndex = 0;
        int maxNarrowCounter = 0;
        while (true) {
            int minCounter = Integer.MAX_VALUE;
            for (int i = 0; i < 9; i++) {
                int counter = counters[i];
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            int wideCounters = 0;
            int pattern = 0;
            int totalWideCountersWidth = 0;
            for (int i = 0; i <= 8; i++) {
                int counter = counters[i];
                if (counter > minCounter) {
                    pattern |= 1 << (8 - i);
                    wideCounters++;
                    totalWideCountersWidth += counter;
                }
            }
            // Exactly three wide runs are required, and each must be under half their total width.
            // In the example the total is 9 and each doubled width, 6, is below 9.
            if (wideCounters == 3) {
                while (wideIndex < 9 && wideCounters > 0) {
                    int counter = counters[wideIndex];
                    if (counter > minCounter) {
                        wideCounters--;
                        if (counter << 1 >= totalWideCountersWidth) {
                            return -1;
                        }
                    }
                    wideIndex++;
                }
                return pattern;
            } else if (wideCounters <= 3) {
                return -1;
            } else {
                // With more than three wide runs, the threshold rises to the current narrow width
                // and the loop tries again, so the narrowest runs that were counted wide now count
                // as narrow.
                maxNarrowCounter = minCounter;
            }
        }
    }

    /**
     * With usingCheckDigit true, decodeRow requires a trailing check character and strips it.
     */
    public Code39Reader(boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
        this.extendedMode = false;
    }

    /**
     * Decodes without a check character.
     */
    public Code39Reader() {
        this.usingCheckDigit = false;
        this.extendedMode = false;
    }
}
