/*
 * Collection view over a BackingCollection; each iterator() call returns a new
 * CollectionViewIterator over that same collection.
 */
package app;

import java.util.Iterator;

final class CollectionView extends BaseCollectionView {
    private final BackingCollection nestedView;

    CollectionView(BackingCollection collection) {
        super(collection);
        this.nestedView = collection;
    }

    @Override
    public final Iterator iterator() {
        return new CollectionViewIterator(this.nestedView);
    }
}
