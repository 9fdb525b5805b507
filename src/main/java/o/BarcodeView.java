/*
 * Collection serializer for sets that builds into a HashSet, extending setSearchText with the
 * given element serializer. Its descriptor wraps the element descriptor in
 * WebrootHelperScanStatus. Decoding starts from an empty HashSet, adds each element as it arrives,
 * and returns the builder itself as the finished Set.
 */
package o;

import java.util.HashSet;
import java.util.Set;

import hooks.android.StringTable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BarcodeView<E> extends setSearchText {
    private final SerialDescriptor values;

    public BarcodeView(KSerializer kSerializer) {
        super(kSerializer);
        CardChangePinActivity.getCharacterSetECIByName(kSerializer, StringTable.get(24365));
        this.values = (SerialDescriptor) new WebrootHelperScanStatus(kSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.values;
    }

    @Override
    public final Object newBuilder() {
        return new HashSet<>();
    }

    @Override
    public final Object getCharacterSetECIByName(Object obj) {
        HashSet hashSet = (HashSet) obj;
        CardChangePinActivity.getCharacterSetECIByName(hashSet, StringTable.get(24367));
        return (Set) hashSet;
    }

    @Override
    public final Object values(Object obj) {
        Set set = (Set) obj;
        CardChangePinActivity.getCharacterSetECIByName(set, StringTable.get(24368));
        HashSet set2 = null;
        // An existing HashSet is reused directly as the builder, so new elements go into the
        // caller's own set; any other Set is first copied into a new HashSet.
        if (set instanceof HashSet) {
            set2 = (HashSet) set;
        }
        if (set2 == null) {
            return new HashSet<>(set);
        }
        return set2;
    }

    @Override
    public final void values(Object obj, int i, Object element) {
        HashSet hashSet = (HashSet) obj;
        CardChangePinActivity.getCharacterSetECIByName(hashSet, StringTable.get(24369));
        // The index is ignored, and HashSet.add drops duplicates, so repeated elements collapse to
        // one entry.
        hashSet.add(element);
    }

    @Override
    public final int builderSize(Object obj) {
        HashSet hashSet = (HashSet) obj;
        CardChangePinActivity.getCharacterSetECIByName(hashSet, StringTable.get(24366));
        return hashSet.size();
    }
}
