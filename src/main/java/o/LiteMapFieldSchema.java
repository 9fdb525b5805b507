/*
 * MapFieldSchema for zzhw maps: each Object argument is cast to zzhw, so another type fails with
 * ClassCastException. makeImmutable freezes through zzdp, and merge copies source entries into the
 * target or into the replacement zzhd returns. getEntryMetadata always throws NoSuchMethodError,
 * and so does computeElementSize for any non-empty map.
 */
package o;

import com.google.android.gms.internal.vision.zzhw;

import java.util.Iterator;
import java.util.Map;

final class LiteMapFieldSchema
implements MapFieldSchema {
    @Override
    public final EntryTypes<?, ?> getEntryMetadata(Object entryTypes) {
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> asMap(Object map) {
        return (zzhw)map;
    }

    @Override
    public final Object makeImmutable(Object map) {
        ((zzhw)map).zzdp();
        // Returns the same instance that zzdp was called on.
        return map;
    }

    @Override
    public final Object merge(Object target, Object source) {
        zzhw merged = (zzhw)target;
        zzhw other = (zzhw)source;
        // An empty source leaves the target untouched and returned as is.
        if (!other.isEmpty()) {
            // An immutable target is swapped for what zzhd returns, so callers must use the
            // returned map.
            if (!merged.isMutable()) {
                merged = merged.zzhd();
            }
            merged.zza(other);
        }
        return merged;
    }

    @Override
    public final int computeElementSize(int number, Object map, Object entryTypes) {
        zzhw fields = (zzhw)map;
        // An empty map sizes to 0 without consulting entryTypes.
        if (fields.isEmpty()) {
            return 0;
        }
        Iterator iterator = fields.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }
}
