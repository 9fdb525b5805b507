package o;

import androidx.collection.LruCache;

/**
 * A cache of at most maxSize entries that drops the least recently used one, handed on to the
 * collection library's LruCache.
 */
class LruMap<K, V> extends LruCache<K, V> {
    LruMap(int maxSize) {
        super(maxSize);
    }
}
