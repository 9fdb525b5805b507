package o;

import java.util.Map;

/**
 * A map entry whose value is a LazyField, seen from outside as the field's value.
 */
final class LazyEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, LazyField> entry;

    LazyEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField field = this.entry.getValue();
        return field == null ? null : field.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        return this.entry.getValue().setValue(value);
    }
}
