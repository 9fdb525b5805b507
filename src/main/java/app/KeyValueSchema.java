/*
 * Implements ObjectSchema by viewing each message as a key part, read through the Accessor, and an
 * optional entry set, read through the FieldSchema. Whether the entry set takes part is decided
 * once, at construction, from valueExtractor.hasField(messageInfo). Equality, hashing, merging and
 * sizing combine both parts when that flag is set. Writing sends each entry and then the key part,
 * while clearing always resets both parts.
 */
package app;

import com.google.android.gms.internal.vision.zzfe;
import com.google.android.gms.internal.vision.zzji;

import java.util.Iterator;
import java.util.Map;

import hooks.android.StringTable;

final class KeyValueSchema<T> implements ObjectSchema<T>
{
    private final Accessor<?, ?> keyExtractor;
    private final FieldSchema<?> valueExtractor;
    private final boolean hasValueExtractor;
    private final MessagePrototype messageInfo;
    
    private KeyValueSchema(final Accessor<?, ?> keyExtractor, final FieldSchema<?> valueExtractor, final MessagePrototype messageInfo) {
        this.keyExtractor = keyExtractor;
        // Computed once; the later methods check this flag instead of asking the value schema
        // again.
        this.hasValueExtractor = valueExtractor.hasField(messageInfo);
        this.valueExtractor = valueExtractor;
        this.messageInfo = messageInfo;
    }
    
    static <T> KeyValueSchema<T> create(final Accessor<?, ?> accessor, final FieldSchema<?> fieldSchema, final MessagePrototype messageInfo) {
        return new KeyValueSchema<T>(accessor, fieldSchema, messageInfo);
    }
    
    @Override
    public final boolean isEquivalent(final T first, final T second) {
        // Keys are compared first, and when they differ the entry sets are never read.
        if (!this.keyExtractor.extract(first).equals(this.keyExtractor.extract(second))) {
            return false;
        }
        if (this.hasValueExtractor) {
            return this.valueExtractor.wrapValue(first).equals(this.valueExtractor.wrapValue(second));
        }
        return true;
    }
    
    @Override
    public final int hashCodeOf(final T message) {
        final int hashCode = this.keyExtractor.extract(message).hashCode();
        if (this.hasValueExtractor) {
            // For example, a key hash of 7 and an entry-set hash of 2 give 7*53+2 = 373; without
            // the entry set the result would be 7.
            return hashCode * 53 + this.valueExtractor.wrapValue(message).hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final void merge(final T first, final T second) {
        FieldMerger.mergeKeys(this.keyExtractor, first, second);
        if (this.hasValueExtractor) {
            FieldMerger.mergeValues(this.valueExtractor, first, second);
        }
    }
    
    @Override
    public final void writeTo(final T message, final FieldWriter fieldWriter) throws zzfe.zzc {
        // Every entry of the set is written before the key part.
        final Iterator iterator = this.valueExtractor.wrapValue(message).iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final FieldDescriptor fieldDescriptor = (FieldDescriptor) entry.getKey();
            // Only singular, unpacked message fields are accepted. Any other descriptor throws,
            // even if earlier entries were already written.
            if (fieldDescriptor.getLiteType() != zzji.MESSAGE || fieldDescriptor.isRepeated() || fieldDescriptor.isPacked()) {
                throw new IllegalStateException(StringTable.get(8162));
            }
            if (entry instanceof LazyEntry) {
                // For a LazyEntry, the value passed is getField().getField() rather than the
                // entry's own value.
                fieldWriter.writeField(fieldDescriptor.getNumber(), ((LazyEntry)entry).getField().getField());
            }
            else {
                fieldWriter.writeField(fieldDescriptor.getNumber(), entry.getValue());
            }
        }
        ((Accessor) this.keyExtractor).writeTo(this.keyExtractor.extract(message), fieldWriter);
    }
    
    @Override
    public final void clear(final T message) {
        // Both parts are cleared whatever hasValueExtractor says.
        this.keyExtractor.clearKey(message);
        this.valueExtractor.clearValue(message);
    }
    
    @Override
    public final boolean isInitialized(final T message) {
        // Initialization depends only on the entry set.
        return this.valueExtractor.wrapValue(message).isInitialized();
    }
    
    @Override
    public final int getSerializedSize(final T message) {
        // The size is the key part's size plus the entry set's size when that set takes part.
        final int sizeOf = ((Accessor) this.keyExtractor).sizeOf(this.keyExtractor.extract(message));
        if (this.hasValueExtractor) {
            return sizeOf + this.valueExtractor.wrapValue(message).getSerializedSize();
        }
        return sizeOf;
    }
}
