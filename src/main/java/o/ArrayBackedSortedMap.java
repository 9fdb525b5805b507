package o;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map of Comparable keys that keeps its first entries in a sorted array list and the rest in an
 * overflow map, which is sorted too; the array holds the smallest keys. Once made immutable, every
 * change throws UnsupportedOperationException.
 */
class ArrayBackedSortedMap extends AbstractMap {
    private final int maxArraySize;
    List entryList = Collections.emptyList();
    Map overflowEntries = Collections.emptyMap();
    private boolean isImmutable;
    private MapEntrySet lazyEntrySet;

    ArrayBackedSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    final void makeImmutable() {
        if (!this.isImmutable) {
            this.overflowEntries = this.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowEntries);
            this.isImmutable = true;
        }
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflowEntries.size();
    }

    @Override
    public Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = binarySearchInArray(comparable);
        if (index >= 0) {
            return ((SortedEntry) this.entryList.get(index)).getValue();
        }
        return this.overflowEntries.get(comparable);
    }

    /**
     * Stores the value under the key and returns the value it replaced, or null.
     */
    final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return ((SortedEntry) this.entryList.get(index)).setValue(value);
        }
        ensureEntryArrayMutable();
        int insertionPoint = -(index + 1);
        if (insertionPoint >= this.maxArraySize) {
            return getOverflowEntriesMutable().put(key, value);
        }
        // A full array hands its largest entry over to the overflow map.
        if (this.entryList.size() == this.maxArraySize) {
            SortedEntry last = (SortedEntry) this.entryList.remove(this.maxArraySize - 1);
            getOverflowEntriesMutable().put(last.getKey(), last.getValue());
        }
        this.entryList.add(insertionPoint, new SortedEntry(this, key, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = binarySearchInArray(comparable);
        if (index >= 0) {
            return removeEntryAt(index);
        }
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return getOverflowEntriesMutable().remove(comparable);
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    /**
     * Removes the array entry at the index; the smallest overflow entry, if any, moves into the
     * array in its place.
     */
    final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((SortedEntry) this.entryList.remove(index)).getValue();
        if (!this.overflowEntries.isEmpty()) {
            Iterator iterator = getOverflowEntriesMutable().entrySet().iterator();
            this.entryList.add(new SortedEntry(this, (Map.Entry) iterator.next()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public Set entrySet() {
        if (this.lazyEntrySet == null) {
            this.lazyEntrySet = new MapEntrySet(this);
        }
        return this.lazyEntrySet;
    }

    /**
     * The index of the key in the array, or -(insertion point + 1) when it is absent.
     */
    private int binarySearchInArray(Comparable key) {
        int left = 0;
        int right = this.entryList.size() - 1;
        // The common case of adding keys in order: compare with the last entry first.
        if (right >= 0) {
            int cmp = key.compareTo(((SortedEntry) this.entryList.get(right)).getKey());
            if (cmp > 0) {
                return -(right + 2);
            }
            if (cmp == 0) {
                return right;
            }
        }
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((SortedEntry) this.entryList.get(mid)).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    private Map getOverflowEntriesMutable() {
        checkMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            this.overflowEntries = new TreeMap();
        }
        return this.overflowEntries;
    }

    private void ensureEntryArrayMutable() {
        checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxArraySize);
        }
    }
}
