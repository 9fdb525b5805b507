/*
 * Key-value entry stored in an ArrayBackedSortedMap. setValue first calls the owner's
 * checkMutable, so the owner decides whether values may change. Equality accepts any Map.Entry, so
 * these entries compare with entries from other maps.
 */
package o;

import java.util.Map;

import hooks.android.StringTable;

/**
 * Entry of an ArrayBackedSortedMap. Ordering uses the key only, while equality and hashing use both key
 * and value.
 */
final class SortedEntry implements Comparable, Map.Entry {
    private final ArrayBackedSortedMap owner;
    private final Comparable key;
    private Object value;

    SortedEntry(ArrayBackedSortedMap map, Map.Entry entry) {
        // The key must be Comparable, or the cast throws ClassCastException.
        this(map, (Comparable) entry.getKey(), entry.getValue());
    }

    SortedEntry(ArrayBackedSortedMap map, Comparable comparable, Object obj) {
        this.owner = map;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // checkMutable runs before the swap, so if it throws, the old value stays.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return equalObjects(this.key, entry.getKey()) && equalObjects(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        // A null key or value contributes 0, and the two hashes are XORed as Map.Entry specifies.
        // For example, key hash 5 and value hash 3 give 6.
        int i;
        Comparable comparable = this.key;
        int i2 = 0;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        return i ^ i2;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The capacity leaves room for a one-character separator between the key and value text.
        StringBuilder sb = new StringBuilder(keyText.length() + 1 + valueText.length());
        sb.append(keyText);
        sb.append(StringTable.decode(24514));
        sb.append(valueText);
        return sb.toString();
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    private static boolean equalObjects(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Compares keys only. A non-SortedEntry argument throws ClassCastException, and a null key
        // on this entry throws NullPointerException.
        return ((Comparable) getKey()).compareTo((Comparable) ((SortedEntry) obj).getKey());
    }
}
