package o;

import app.BitGrid;

import com.fenvedex.barcode.FormatException;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the codewords out of a sampled PDF417 grid: a left row indicator, the data columns and a
 * right row indicator, 17 modules each, every symbol row several module rows tall. Each module
 * row is read and votes for the codewords of the symbol row that its row indicators name.
 */
final class DecodeState {
    private final BitGrid bits;
    // the error correction level
    int shift;
    // the positions of the codewords that could not be read
    int[] dataWords = new int[0];

    DecodeState(BitGrid bits) {
        this.bits = bits;
    }

    final int[] getCodewords() throws FormatException {
        int columns = bits.width / 17;
        if (columns < 3) {
            throw FormatException.getFormatInstance();
        }
        int dataColumns = columns - 2;
        int rowsDiv3 = -1;
        int rowsMod3 = -1;
        int ecLevel = -1;
        int indicatedColumns = -1;
        int maxRow = -1;
        // (row, column, codeword) -> how many module rows read it
        Map<Long, Integer> votes = new HashMap<>();
        int[] cluster = new int[1];
        for (int y = 0; y < bits.height; y++) {
            int left = readSymbol(y, 0, cluster);
            int leftCluster = cluster[0];
            int right = readSymbol(y, columns - 1, cluster);
            int rightCluster = cluster[0];
            int row;
            if (left >= 0) {
                row = (left / 30) * 3 + leftCluster;
            } else if (right >= 0) {
                row = (right / 30) * 3 + rightCluster;
            } else {
                continue;
            }
            // the row indicators carry the row count, the column count and the EC level
            if (left >= 0) {
                int value = left % 30;
                if (leftCluster == 0) {
                    rowsDiv3 = value;
                } else if (leftCluster == 1) {
                    ecLevel = value / 3;
                    rowsMod3 = value % 3;
                } else {
                    indicatedColumns = value + 1;
                }
            }
            if (right >= 0) {
                int value = right % 30;
                if (rightCluster == 0) {
                    indicatedColumns = value + 1;
                } else if (rightCluster == 1) {
                    rowsDiv3 = value;
                } else {
                    ecLevel = value / 3;
                    rowsMod3 = value % 3;
                }
            }
            maxRow = Math.max(maxRow, row);
            for (int column = 0; column < dataColumns; column++) {
                int codeword = readSymbol(y, column + 1, cluster);
                if (codeword >= 0) {
                    long key = ((long) row * 64 + column) * 1024 + codeword;
                    Integer count = votes.get(key);
                    votes.put(key, count == null ? 1 : count + 1);
                }
            }
        }
        if (ecLevel < 0 || rowsDiv3 < 0 || rowsMod3 < 0 || (indicatedColumns >= 0 && indicatedColumns != dataColumns)) {
            throw FormatException.getFormatInstance();
        }
        int rows = rowsDiv3 * 3 + rowsMod3 + 1;
        if (maxRow >= rows) {
            throw FormatException.getFormatInstance();
        }
        int[] codewords = new int[rows * dataColumns];
        int[] bestCounts = new int[codewords.length];
        for (Map.Entry<Long, Integer> vote : votes.entrySet()) {
            long key = vote.getKey();
            int codeword = (int) (key % 1024);
            int column = (int) ((key / 1024) % 64);
            int row = (int) (key / 1024 / 64);
            int index = row * dataColumns + column;
            if (vote.getValue() > bestCounts[index]) {
                bestCounts[index] = vote.getValue();
                codewords[index] = codeword;
            }
        }
        int erasureCount = 0;
        for (int count : bestCounts) {
            if (count == 0) {
                erasureCount++;
            }
        }
        dataWords = new int[erasureCount];
        for (int i = 0, e = 0; i < bestCounts.length; i++) {
            if (bestCounts[i] == 0) {
                dataWords[e++] = i;
            }
        }
        shift = ecLevel;
        return codewords;
    }

    /**
     * The codeword of the 17-module symbol in the given column of module row y, or -1; its
     * cluster (0, 1 or 2) goes into cluster[0].
     */
    private int readSymbol(int y, int column, int[] cluster) {
        int symbol = 0;
        int[] widths = new int[8];
        int element = 0;
        boolean bar = true;
        for (int i = 0; i < 17; i++) {
            int x = column * 17 + i;
            boolean set = (bits.bits[y * bits.rowSize + (x >> 5)] >>> (x & 0x1f) & 1) != 0;
            symbol = (symbol << 1) | (set ? 1 : 0);
            if (set != bar) {
                if (++element == 8) {
                    return -1;
                }
                bar = set;
            }
            widths[element]++;
        }
        // a symbol is four bars and four spaces, starting with a bar
        if (element != 7 || widths[0] == 0) {
            return -1;
        }
        cluster[0] = ((widths[0] - widths[2] + widths[4] - widths[6] + 9) % 9) / 3;
        return com.google.zxing.pdf417.PDF417Common.getCodeword(symbol);
    }
}
