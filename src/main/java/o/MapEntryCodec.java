/*
 * Writes and sizes one map entry as two fields, the key as field 1 and the value as field 2, using
 * the zzka types held in EntryTypes.
 */
package o;

import com.google.android.gms.internal.vision.zzfe;

public final class MapEntryCodec<K, V> {
    static <K, V> void writeTo(zzfe output, EntryTypes<K, V> types, K key, V value) throws zzfe.zzc {
        FieldCodec.writeField(output, types.keyType, 1, key);
        FieldCodec.writeField(output, types.valueType, 2, value);
    }

    static <K, V> int computeSize(EntryTypes<K, V> types, K key, V value) {
        // Uses the same field numbers and types as writeTo, summing the two field sizes.
        return FieldCodec.computeFieldSize(types.keyType, 1, key) + FieldCodec.computeFieldSize(types.valueType, 2, value);
    }
}
