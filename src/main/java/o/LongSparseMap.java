package o;

/**
 * Values keyed by long, in sorted key order. A removed entry is marked with SparseMarkers.deleted()
 * and garbage is set; the marked slots are dropped before the arrays grow.
 */
final class LongSparseMap<E> {
    long[] keys = new long[10];
    Object[] entries = new Object[10];
    int size;
    boolean garbage;

    final E get(long key) {
        int index = ArraySearch.binarySearch(this.keys, this.size, key);
        if (index < 0 || this.entries[index] == SparseMarkers.deleted()) {
            return null;
        }
        return (E) this.entries[index];
    }

    final void put(long key, E value) {
        int index = ArraySearch.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.entries[index] = value;
            return;
        }
        index = ~index;
        if (index < this.size && this.entries[index] == SparseMarkers.deleted()) {
            this.keys[index] = key;
            this.entries[index] = value;
            return;
        }
        if (this.garbage && this.size >= this.keys.length) {
            gc();
            index = ~ArraySearch.binarySearch(this.keys, this.size, key);
        }
        if (this.size >= this.keys.length) {
            int capacity = this.size * 2;
            long[] newKeys = new long[capacity];
            Object[] newEntries = new Object[capacity];
            System.arraycopy(this.keys, 0, newKeys, 0, this.size);
            System.arraycopy(this.entries, 0, newEntries, 0, this.size);
            this.keys = newKeys;
            this.entries = newEntries;
        }
        System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
        System.arraycopy(this.entries, index, this.entries, index + 1, this.size - index);
        this.keys[index] = key;
        this.entries[index] = value;
        this.size++;
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < this.size; i++) {
            Object entry = this.entries[i];
            if (entry != SparseMarkers.deleted()) {
                if (i != kept) {
                    this.keys[kept] = this.keys[i];
                    this.entries[kept] = entry;
                    this.entries[i] = null;
                }
                kept++;
            }
        }
        this.garbage = false;
        this.size = kept;
    }
}
