package app;

import java.util.AbstractCollection;

/**
 * A read-through view of a backing collection: its size is the backing collection's size, and
 * subclasses give the iterator.
 */
abstract class BaseCollectionView<E> extends AbstractCollection<E> {
    private final BackingCollection<E> collection;

    BaseCollectionView(BackingCollection<E> collection) {
        this.collection = collection;
    }

    @Override
    public int size() {
        return this.collection.size();
    }
}
