package app;

import androidx.collection.SimpleArrayMap;

/**
 * Maps each key to its value (for TopologicalSorter, a node to the list of nodes it points to).
 */
public final class MultiMap<K, V> extends SimpleArrayMap<K, V> {
}
