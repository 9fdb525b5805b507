package common;

import androidx.collection.ArrayMap;

/**
 * A map kept in two small arrays (androidx ArrayMap), for maps that hold few entries.
 */
public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}
