/*
 * Operations on map-valued fields over untyped Objects: freezing, merging, entry metadata, element
 * sizing and a Map view.
 */
package o;

import java.util.Map;

interface MapFieldSchema {
    public Object makeImmutable(Object map);

    public Object merge(Object target, Object source);

    public EntryTypes<?, ?> getEntryMetadata(Object entryTypes);

    public int computeElementSize(int number, Object map, Object entryTypes);

    public Map<?, ?> asMap(Object map);
}
