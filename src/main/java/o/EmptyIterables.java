/*
 * Hands out one shared EmptyIterable instance, unchecked-cast to whatever element type the caller
 * requests.
 */
package o;

import java.util.Iterator;

final class EmptyIterables {
    static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
    private static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

    static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) EMPTY_ITERABLE;
    }
}
