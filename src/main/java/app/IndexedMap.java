package app;

import androidx.collection.SimpleArrayMap;

/**
 * A small map whose entries are also reached by index (androidx SimpleArrayMap).
 */
public class IndexedMap<K, V> extends SimpleArrayMap<K, V> {
}
