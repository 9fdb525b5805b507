package app;

import java.util.Map;

/**
 * Abstracts reading, merging, sizing and freezing map fields that are passed around as plain
 * Objects.
 */
interface MapFieldOps {
    Map<?, ?> mapOf(Object obj);

    Object merge(Object obj, Object obj2);

    int sizeOf(int i, Object obj, Object obj2);

    Object toImmutable(Object obj);

    MapEntryDescriptor<?, ?> asEntry(Object obj);
}
