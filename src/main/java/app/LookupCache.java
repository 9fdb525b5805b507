package app;

/**
 * A cache by key; get gives null for a key it does not hold.
 */
interface LookupCache<K, V> {
    V get(K key);

    void put(K key, V value);
}
