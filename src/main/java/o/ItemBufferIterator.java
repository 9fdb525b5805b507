package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ItemBuffer by position, from 0 to size - 1.
 */
public class ItemBufferIterator<T> implements Iterator<T> {
    protected final ItemBuffer<T> buffer;
    protected int position = -1;

    public ItemBufferIterator(ItemBuffer<T> buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.buffer.size() - 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.position++;
        return this.buffer.get(this.position);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
