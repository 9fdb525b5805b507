/*
 * Walks map entries, substituting a LazyEntry for each entry whose value is a LazyField and
 * returning other entries unchanged; hasNext and remove act on the wrapped iterator.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class WrappedEntryIterator<K> implements Iterator {
    private Iterator<Map.Entry<K, Object>> iterator;

    @Override
    public final void remove() {
        this.iterator.remove();
    }

    @Override
    public final Object next() {
        Map.Entry entry = this.iterator.next();
        return entry.getValue() instanceof LazyField ? new LazyEntry<>(entry) : entry;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public WrappedEntryIterator(Iterator<Map.Entry<K, Object>> it) {
        this.iterator = it;
    }
}
