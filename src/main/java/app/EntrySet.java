/*
 * Exposes a PayloadMap as a live set of its entries: size, lookups, removals and additions all go
 * straight to the map.
 */
package app;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

class EntrySet extends AbstractSet {
    private final PayloadMap backingMap;

    EntrySet(PayloadMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this.backingMap);
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public boolean contains(Object obj) {
        // An entry matches when the map's value for its key is the same object or equals it; when
        // get returns null, an entry with a null value also matches. An argument that is not a
        // Map.Entry throws ClassCastException.
        Object contains = this.backingMap.get(((Map.Entry) obj).getKey());
        Object obj2 = ((Map.Entry) obj).getValue();
        return contains == obj2 || (contains != null && contains.equals(obj2));
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            this.backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        // The key must be Comparable; an entry for an existing key with a different value replaces
        // that value.
        this.backingMap.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }
}
