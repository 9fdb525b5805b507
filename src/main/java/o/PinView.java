/*
 * Wraps an iterator and yields each element as an IndexedValue, with indices counting from 0;
 * remove always throws.
 */
package o;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

import hooks.android.StringTable;

public final class PinView<T> implements Iterator, Marker {
    private int index;
    private final Iterator<T> source;

    public PinView( Iterator<? extends T> it) {
        CardChangePinActivity.requireParam(it, StringTable.getString(20555));
        this.source = (Iterator<T>) it;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final  Object next() {
        // The index is advanced before the check, so after the element at Integer.MAX_VALUE the
        // next index wraps to a negative value and throws ArithmeticException.
        int i = this.index;
        this.index = i + 1;
        if (i < 0) {
            throw new ArithmeticException(StringTable.getString(20556));
        }
        return new IndexedValue<>(i, this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(StringTable.getString(20557));
    }
}
