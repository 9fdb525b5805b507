/*
 * Wraps a LinkedHashMap kept in access order, so each get, or put of an existing key, moves that
 * entry to the end of iteration; every operation first passes its key, value or result to a
 * CardChangePinActivity check along with a StringTable text.
 */
package app;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class LruMap<K, V>
{
    private final LinkedHashMap<K, V> map;

    public LruMap(int initialCapacity, float loadFactor) {
        // The third argument true selects access order instead of insertion order.
        this.map = new LinkedHashMap<K, V>(initialCapacity, 0.75f, true);
    }

    private LruMap(byte unused) {
        this(16, 0.75f);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Set<Map.Entry<K, V>> entries() {
        // The returned set is a live view, so removals through it or its iterator change the map.
        final Set<Map.Entry<K, V>> entrySet = this.map.entrySet();
        CardChangePinActivity.checkValue(entrySet, StringTable.get(27031));
        return entrySet;
    }

    public final V get(final K k) {
        CardChangePinActivity.checkParameter(k, StringTable.get(27028));
        return this.map.get(k);
    }

    public final V put(final K k, final V v) {
        final String s = StringTable.get(27029);
        CardChangePinActivity.checkParameter(k, s);
        CardChangePinActivity.checkParameter(v, s);
        return this.map.put(k, v);
    }

    public final V remove(final K k) {
        CardChangePinActivity.checkParameter(k, StringTable.get(27030));
        return this.map.remove(k);
    }

    /**
     * Goes through the private byte constructor to a map with initial capacity 16.
     */
    public LruMap() {
        this((byte) 0);
    }
}
