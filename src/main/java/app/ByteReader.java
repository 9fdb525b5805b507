/*
 * Tracks a read position and a byte limit over a slice of a byte array that begins at startOffset,
 * and counts every position relative to that start. pushLimit pulls the readable end, bufferPos,
 * back so it never passes the limit. skipped records how many bytes were cut off, so a later
 * narrowing can begin again from the true end of the data.
 */
package app;

import com.google.android.gms.internal.clearcut.zzco;

import hooks.android.StringTable;

final class ByteReader extends InputReader {
    private final byte[] buffer;
    private int bufferPos;
    private int limit;
    private int position;
    private int skipped;
    private int startOffset;
    private final boolean strict;

    // Sets a new limit relative to the bytes read so far and returns the previous limit.
    @Override // app.InputReader
    public final int pushLimit(int byteLimit) throws zzco {
        // Negative sizes throw zzco, and so do limits that would reach past the current one.
        // Example: startOffset 0, data end 100, position 10 and pushLimit(20) give newLimit 30;
        // 100 is above 30, so skipped becomes 70 and bufferPos becomes 30.
        if (byteLimit >= 0) {
            int newLimit = byteLimit + getTotalBytesRead();
            int oldLimit = this.limit;
            if (newLimit <= oldLimit) {
                this.limit = newLimit;
                // Adding skipped back restores the full data end before trimming it again.
                int end = this.bufferPos + this.skipped;
                this.bufferPos = end;
                int available = end - this.startOffset;
                if (available > newLimit) {
                    int excess = available - newLimit;
                    this.skipped = excess;
                    this.bufferPos = end - excess;
                } else {
                    this.skipped = 0;
                }
                return oldLimit;
            }
            throw zzco.zzbl();
        }
        String message = StringTable.get(9488);
        throw new zzco(message);
    }

    @Override // app.InputReader
    public final int getTotalBytesRead() {
        return this.position - this.startOffset;
    }

    /**
     * bufferPos starts at the end of the slice, and the limit starts unbounded at
     * Integer.MAX_VALUE.
     */
    ByteReader(byte[] bytes, int offset, int length, boolean strict) {
        this.limit = Integer.MAX_VALUE;
        this.buffer = bytes;
        this.bufferPos = offset + length;
        this.position = offset;
        this.startOffset = offset;
        this.strict = strict;
    }
}
