/*
 * Reads from a slice of a byte array and tracks nested limits. pushLimit narrows the readable
 * window and returns the previous limit, which the caller keeps so it can restore that limit
 * later.
 */
package o;

import com.google.android.gms.internal.places.zzbk;

public final class ArrayByteInputReader extends app.ByteInputReader {
    private final byte[] buffer;
    private int bufferEnd;
    private int bufferSizeAfterLimit;
    /**
     * MAX_VALUE means no limit has been pushed yet, so the first pushLimit with any non-negative
     * size passes the check against it.
     */
    private int currentLimit = Integer.MAX_VALUE;
    private int limit;
    private int pos;
    private final boolean bufferIsImmutable;

    public ArrayByteInputReader(byte[] buffer, int offset, int length, boolean bufferIsImmutable) {
        super();
        this.buffer = buffer;
        this.limit = length + offset;
        this.bufferEnd = offset;
        this.pos = offset;
        this.bufferIsImmutable = bufferIsImmutable;
    }

    @Override
    public final int pushLimit(int i) throws zzbk {
        if (i >= 0) {
            int bytesUntilLimit = i + getBytesUntilLimit();
            int i2 = this.currentLimit;
            if (bytesUntilLimit <= i2) {
                this.currentLimit = bytesUntilLimit;
                // The previous trim is undone before a new one is worked out. Example: limit 100,
                // pos 10, trim 0 and a new window of 30 give i3 = 90, so the trim becomes 60 and
                // limit becomes 40.
                this.limit += this.bufferSizeAfterLimit;
                int i3 = this.limit - this.pos;
                if (i3 > bytesUntilLimit) {
                    this.bufferSizeAfterLimit = i3 - bytesUntilLimit;
                    this.limit -= this.bufferSizeAfterLimit;
                } else {
                    this.bufferSizeAfterLimit = 0;
                }
                return i2;
            }
            throw zzbk.zzbp();
        }
        throw zzbk.zzbq();
    }

    @Override
    public final int getBytesUntilLimit() {
        return this.bufferEnd - this.pos;
    }
}
