/*
 * Exposes one slot of two parallel arrays as a Map.Entry. getKey and getValue read keys[index] and
 * valueArray[index] on every call, and setValue writes straight into valueArray. A change through
 * any entry on the same slot therefore shows in the array and in every other such entry.
 */
package app;

import java.util.Map;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.LogPinningInput;

public final class ArrayEntry<K, V> implements Map.Entry<K, V>, LogPinningInput.Element {
    private final Object[] keys;
    private final Object[] valueArray;
    private final int index;

    /**
     * index is not range-checked here; an index outside either array fails with
     * ArrayIndexOutOfBoundsException only when a getter or setValue runs.
     */
    public ArrayEntry(Object[] keys, Object[] valueArray, int index) {
        String name = StringTable.get(21432);
        CardChangePinActivity.checkNotNull(keys, name);
        CardChangePinActivity.checkNotNull(valueArray, name);
        this.keys = keys;
        this.valueArray = valueArray;
        this.index = index;
    }

    @Override // java.util.Map.Entry
    public final V setValue(V value) {
        V previous = (V) this.valueArray[this.index];
        this.valueArray[this.index] = value;
        return previous;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return (K) this.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final V getValue() {
        return (V) this.valueArray[this.index];
    }
}
