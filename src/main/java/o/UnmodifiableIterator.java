package o;

import java.util.Iterator;

/**
 * Walks a BackingIterable and refuses remove().
 */
final class UnmodifiableIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    UnmodifiableIterator(BackingIterable backing) {
        this.iterator = backing.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
