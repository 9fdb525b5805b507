/*
 * Implements LinearLayoutManagerSavedState by combining a primary MapEntrySchema part, read
 * through its key for a message, with a secondary map field accessor. Whether the secondary takes
 * part in equality, hashing, merging and size is decided once, in the constructor, by asking the
 * secondary whether it is valid for the type info. writeTo streams the secondary's map entries and
 * then the primary key, isSet asks only whether the secondary's map field is immutable, and clear
 * resets both parts.
 */
package o;

import com.google.android.gms.internal.gtm.zzqj;
import com.google.android.gms.internal.gtm.zzul;

import java.util.Iterator;
import java.util.Map;

import hooks.android.StringTable;

final class MultiDexExtractorExtractedDex<T> implements LinearLayoutManagerSavedState<T> {
    private final MapEntrySchema<?, ?> primary;
    private final boolean useSecondary;
    private final MapFieldAccessor<?> secondary;
    private final AudioAttributesImplApi21 typeInfo;

    private MultiDexExtractorExtractedDex(MapEntrySchema<?, ?> message, MapFieldAccessor<?> created, AudioAttributesImplApi21 mapFieldAccessor) {
        this.primary = message;
        // Fixed for the life of the instance; each later method checks this flag instead of asking
        // again.
        this.useSecondary = created.isValidFor(mapFieldAccessor);
        this.secondary = created;
        this.typeInfo = mapFieldAccessor;
    }

    static <T> MultiDexExtractorExtractedDex<T> of(MapEntrySchema<?, ?> message, MapFieldAccessor<?> created, AudioAttributesImplApi21 mapFieldAccessor) {
        return new MultiDexExtractorExtractedDex<>(message, created, mapFieldAccessor);
    }

    @Override
    public final boolean isSet(T message) {
        return secondary.getMapField(message).isImmutable();
    }

    @Override
    public final boolean equalsValue(T current, T o) {
        // Keys are compared first; map fields are compared only when the secondary is in use.
        if (!primary.getKey(current).equals(primary.getKey(o)))
            return false;
        if (useSecondary)
            return secondary.getMapField(current).equals(secondary.getMapField(o));
        else
            return true;
    }

    @Override
    public final int hashCodeOf(T message) {
        int hashCode = primary.getKey(message).hashCode();
        // Example: a key hash of 7 and a map field hash of 2 give 7 * 53 + 2 = 373.
        return useSecondary ? hashCode * 53 + secondary.getMapField(message).hashCode() : hashCode;
    }

    @Override
    public final void mergeFrom(T current, T next) {
        MergeUtil.mergeFrom(primary, current, next);
        if (useSecondary)
            MergeUtil.mergeFrom(secondary, current, next);
    }

    @Override
    public final void writeTo(T message, ValueWriter writer) throws zzqj.zzc {

        // Each entry is written under its field's number; an entry that is not a non-repeated,
        // unpacked MESSAGE field throws IllegalStateException, and SavedStateHandleController
        // entries write the value of their wrapped entry.
        Iterator<?> iter = this.secondary.getMapField(message).entryIterator();
        while (iter.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry) iter.next();
            FieldDescriptor fd = (FieldDescriptor) entry.getKey();
            if ((fd.getJavaType() != zzul.MESSAGE) || (fd.isRepeated()) || (fd.isPacked())) {
                throw new IllegalStateException(StringTable.getString(1080));
            } else if ((entry instanceof SavedStateHandleController))
                writer.write(fd.getNumber(), (Object) ((SavedStateHandleController) entry).getEntry().getValue());
            else {
                writer.write(fd.getNumber(), entry.getValue());
            }
        }
        ((MapEntrySchema)this.primary).writeTo(this.primary.getKey(message), writer);
    }

    @Override
    public final void clear(T message) {
        // Clears the primary part, then the secondary's map field.
        primary.clear(message);
        secondary.clearMapField(message);
    }

    @Override
    public final int getSerializedSize(T message) {
        int size = ((MapEntrySchema)this.primary).getSerializedSize(this.primary.getKey(message));
        // When used, the map field adds the encoded size of its entries to the total.
        return useSecondary ? size + secondary.getMapField(message).computeSerializedSize() : size;
    }
}
