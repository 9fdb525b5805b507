/*
 * Encodes one map entry as key field 1, using descriptor.second, and value field 2, using
 * descriptor.first. computeSize sums the same two fields, so write and computeSize must change
 * together.
 */
package app;

import com.google.android.gms.internal.clearcut.zzbn;

public final class MapEntryWriter<K, V> {
    static <K, V> void write(zzbn output, MapEntryDescriptor<K, V> descriptor, K k, V v) throws zzbn.zzc {
        ProtoFieldWriter.writeField(output, descriptor.second, 1, k);
        ProtoFieldWriter.writeField(output, descriptor.first, 2, v);
    }

    static <K, V> int computeSize(MapEntryDescriptor<K, V> descriptor, K k, V v) {
        return ProtoFieldWriter.computeSingleFieldSize(descriptor.second, 1, k) + ProtoFieldWriter.computeSingleFieldSize(descriptor.first, 2, v);
    }
}
