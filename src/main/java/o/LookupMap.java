package o;

import androidx.collection.SimpleArrayMap;

/**
 * A small array-backed map for lookups by key.
 */
final class LookupMap<K, V> extends SimpleArrayMap<K, V> {
}
