package core;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

/**
 * <p>Key and value of a protobuf map entry together with their field types.</p>
 * 
 * @param <K>
 *            identifies the type of the map entry key.
 * @param <V>
 *            identifies the type of the map entry value.
 * 
 */
public final class MapEntryFields<K, V> {
    private final K key;
    private final V value;
    /**
     * Typed view of the same key and value; it holds the same references as key and value, plus
     * their wire field types.
     */
    final EntryInfo<K, V> pair;
    
    /**
     * Key and value are stored twice, directly and inside pair, so both always refer to the same
     * objects.
     */
    public MapEntryFields(FieldType keyType, K key, FieldType valueType, V value) {
        this.pair = new EntryInfo<K, V>(keyType, key, valueType, value);
        this.key = key;
        this.value = value;
    }

    // Key and value with their field types.
    public static final class EntryInfo<K, V> {
        public final FieldType keyType;
        public final K key;
        public final FieldType valueType;
        public final V value;
        
        public EntryInfo(FieldType keyType, K key, FieldType valueType, V value) {
            this.keyType = keyType;
            this.key = key;
            this.valueType = valueType;
            this.value = value;
        }
    }
}
