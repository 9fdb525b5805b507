package app;

import java.util.Collection;

/**
 * The collection that a CollectionView shows.
 */
interface BackingCollection<E> extends Collection<E> {
}
