/*
 * An Iterable whose iterator method hands back the one shared EmptyIterables.EMPTY_ITERATOR on
 * every call.
 */
package o;

import java.util.Iterator;

final class CancelScrollIterable implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return EmptyIterables.EMPTY_ITERATOR;
    }
}
