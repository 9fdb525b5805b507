package app;

import java.util.Iterator;

/**
 * Walks a backing collection for its view; remove writes through to the backing collection.
 */
final class CollectionViewIterator<E> implements Iterator<E> {
    private final Iterator<E> iterator;

    CollectionViewIterator(BackingCollection<E> collection) {
        this.iterator = collection.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public E next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
