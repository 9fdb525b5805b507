/*
 * Iterates an ArrayBackedSortedMap by first draining the entries of its overflowEntries map, then
 * walking entryList from the last index down to 0. The list count is taken once at construction,
 * and remove is not supported.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class DescendingEntryIterator implements Iterator {
    private Iterator entryIterator;
    private final ArrayBackedSortedMap owner;
    private int remaining;

    DescendingEntryIterator(ArrayBackedSortedMap ownerMap) {
        this.owner = ownerMap;
        this.remaining = this.owner.entryList.size();
    }

    @Override
    public final boolean hasNext() {
        int i = this.remaining;
        // Because of the size check, list entries count only while the saved index is within the
        // list's current size, so a list that shrank below the count is not indexed past its end.
        return (i > 0 && i <= this.owner.entryList.size()) || mapIterator().hasNext();
    }

    @Override
    public final Object next() {
        if (mapIterator().hasNext()) {
            return (Map.Entry) mapIterator().next();
        }
        List list = this.owner.entryList;
        int i = this.remaining - 1;
        this.remaining = i;
        return (Map.Entry) list.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    private Iterator mapIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }
}
