/*
 * Walks a zzfh from index 0 up to the size captured at construction, reading each byte through
 * zzan.
 */
package app;

import com.google.android.gms.internal.vision.zzfh;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a {@link zzfh}.
 */
public final class IndexedByteIterator implements ByteIterator {
    private final zzfh bytes;
    private int position;
    private final int limit;

    public IndexedByteIterator(zzfh bytes) {
        this.bytes = bytes;
        this.position = 0;
        this.limit = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final Byte next() {
        return nextByte();
    }

    /**
     * The index is read before position is incremented. An IndexOutOfBoundsException from zzan is
     * rethrown as the NoSuchElementException that the Iterator contract calls for.
     */
    @Override
    public final byte nextByte() {
        try {
            zzfh sequence = this.bytes;
            int i = this.position;
            this.position = i + 1;
            return sequence.zzan(i);
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
