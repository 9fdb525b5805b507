/*
 * Minimal keyed storage contract: look up a value by key, or store one.
 */
package o;

interface KeyValueStore<K, V> {

  V get(K key);

  void put(K key, V value);
}
