/*
 * Stores protocol-buffer field values keyed by FieldInfo descriptors, and validates, merges,
 * copies, sizes and writes them. Values live in a SortedFieldMap that exposes array entries and
 * overflow entries, so each whole-map pass walks both parts. setField type-checks values before
 * storing them, putEntry merges values taken from another set, and the static size and write
 * helpers switch on the zzfl type through FieldTypeSwitchMap tables. Storing a LazyValue sets the
 * lazy flag, which makes both iterators wrap their entries in LazyEntryIterator.
 */
package o;

import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzfl;
import com.google.android.gms.internal.clearcut.zzfq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

final class FieldSet<FieldDescriptorType extends FieldInfo<FieldDescriptorType>> {
    /**
     * One shared, frozen, empty set built by the boolean constructor; getDefaultInstance returns
     * this same object for any descriptor type.
     */
    private static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    private boolean immutable;
    /**
     * Set when setField stores a LazyValue or when clone copies a true flag; nothing shown clears
     * it.
     */
    private boolean lazy = false;
    private final SortedFieldMap<FieldDescriptorType, Object> fields;

    public final void makeImmutable() {
        // Idempotent: the map is frozen only on the first call.
        if (!this.immutable) {
            this.fields.makeImmutable();
            this.immutable = true;
        }
    }

    /**
     * Unlike getSerializedSize, this sizes a singular, non-packed MESSAGE field through a separate
     * zzbn call that takes the field number and the message or lazy value; every other entry goes
     * through computeFieldSize.
     */
    public final int computeSerializedSize() {
        int i = 0;
        for (int i2 = 0; i2 < this.fields.arrayEntryCount(); i2++) {
            i += computeEntrySize(this.fields.arrayEntryAt(i2));
        }
        for (Map.Entry<FieldDescriptorType, Object> entry : this.fields.overflowEntries()) {
            i += computeEntrySize(entry);
        }
        return i;
    }

    public final int getSerializedSize() {
        int i = 0;
        for (int i2 = 0; i2 < this.fields.arrayEntryCount(); i2++) {
            Map.Entry<FieldDescriptorType, Object> entry = this.fields.arrayEntryAt(i2);
            i += computeFieldSize(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<FieldDescriptorType, Object> entry : this.fields.overflowEntries()) {
            i += computeFieldSize(entry.getKey(), entry.getValue());
        }
        return i;
    }

    /**
     * Merges each entry of the given set into this one through putEntry; the given set is only
     * read.
     */
    public final void mergeFrom(FieldSet<FieldDescriptorType> fieldSet) {
        for (int i = 0; i < fieldSet.fields.arrayEntryCount(); i++) {
            putEntry(fieldSet.fields.arrayEntryAt(i));
        }
        for (Map.Entry<FieldDescriptorType, Object> entry : fieldSet.fields.overflowEntries()) {
            putEntry(entry);
        }
    }

    /**
     * Entries come in the map's entrySet order, wrapped in LazyEntryIterator when the lazy flag is
     * set.
     */
    public final Iterator<Map.Entry<FieldDescriptorType, Object>> iterator() {
        if (this.lazy) {
            return new LazyEntryIterator<>(this.fields.entrySet().iterator());
        }
        return this.fields.entrySet().iterator();
    }

    /**
     * Returns false at the first message entry that reports itself not initialized, including any
     * element of a repeated message list; non-message entries always pass.
     */
    public final boolean isInitialized() {
        for (int i = 0; i < this.fields.arrayEntryCount(); i++) {
            if (!isEntryInitialized(this.fields.arrayEntryAt(i))) {
                return false;
            }
        }
        for (Map.Entry<FieldDescriptorType, Object> entry : this.fields.overflowEntries()) {
            if (!isEntryInitialized(entry)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    final boolean isEmpty() {
        return this.fields.isEmpty();
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the field maps are compared, so the immutable and lazy flags affect neither
        // equality nor hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    /**
     * Same as iterator, but over descendingEntrySet, so entries come in the reverse of the map's
     * order.
     */
    final Iterator<Map.Entry<FieldDescriptorType, Object>> lazyIterator() {
        if (this.lazy) {
            return new LazyEntryIterator<>(this.fields.descendingEntrySet().iterator());
        }
        return this.fields.descendingEntrySet().iterator();
    }

    @Override
    public final Object clone() {
        // The copy is mutable even when this set is frozen. Each value passes through setField, so
        // it is type-checked again and repeated lists get a new ArrayList, but the list elements
        // and other values are shared rather than copied.
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.arrayEntryCount(); i++) {
            Map.Entry<FieldDescriptorType, Object> entry = this.fields.arrayEntryAt(i);
            fieldSet.setField(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<FieldDescriptorType, Object> entry : this.fields.overflowEntries()) {
            fieldSet.setField(entry.getKey(), entry.getValue());
        }
        fieldSet.lazy = this.lazy;
        return fieldSet;
    }

    /**
     * Gives putEntry a value that the source set cannot change later: a CopyableValue supplies its
     * own copy, a byte array is duplicated, and any other object is returned as is.
     */
    private static Object copyValue(Object obj) {
        if (obj instanceof CopyableValue) {
            return ((CopyableValue) obj).copy();
        }
        if (!(obj instanceof byte[])) {
            return obj;
        }
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = new byte[bArr.length];
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        return bArr2;
    }

    private static int computeEntrySize(Map.Entry entry) {
        FieldInfo descriptor = (FieldInfo) entry.getKey();
        Object value = entry.getValue();
        // Only a singular MESSAGE field that is neither repeated nor packed takes the separate
        // path below.
        if (descriptor.getJavaKind() != zzfq.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
            return computeFieldSize(descriptor, value);
        }
        boolean z = value instanceof LazyValue;
        int number = ((FieldInfo) entry.getKey()).getNumber();
        return z ? zzbn.F(number, (LazyValue) value) : zzbn.values(number, (MessageValue) value);
    }

    /**
     * Merge rule for each descriptor: repeated fields append copies of the incoming elements to
     * the existing list, other non-message fields replace the stored value with a copy, and
     * message fields merge into any message already stored.
     */
    private final void putEntry(Map.Entry<FieldDescriptorType, Object> entry) {
        FieldDescriptorType descriptor = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof LazyValue) {
            // A lazy incoming value is replaced by the result of LazyValue.resolveValue() before
            // merging.
            value = LazyValue.resolveValue();
        }
        if (descriptor.isRepeated()) {
            Object field = getField(descriptor);
            if (field == null) {
                // With no stored list, an empty one is started, so the incoming elements become
                // the whole value. Example: stored [a] merged with [b, c] gives [a, b, c].
                field = new ArrayList();
            }
            for (Object element : (List) value) {
                ((List) field).add(copyValue(element));
            }
            this.fields.putValue(descriptor, field);
        } else if (descriptor.getJavaKind() != zzfq.MESSAGE) {
            this.fields.putValue(descriptor, copyValue(value));
        } else {
            Object field2 = getField(descriptor);
            if (field2 == null) {
                this.fields.putValue(descriptor, copyValue(value));
                return;
            }
            MessageValue merged;
            // A stored CopyableValue is merged by the descriptor directly; otherwise the stored
            // message is turned into a builder, the incoming message is merged in, and the result
            // is built.
            if (field2 instanceof CopyableValue) {
                merged = descriptor.mergeValues((CopyableValue) field2, (CopyableValue) value);
            } else {
                merged = descriptor.mergeInto(((MessageValue) field2).toBuilder(), (MessageValue) value).build();
            }
            this.fields.putValue(descriptor, merged);
        }
    }

    private static boolean isEntryInitialized(Map.Entry entry) {
        FieldInfo descriptor = (FieldInfo) entry.getKey();
        if (descriptor.getJavaKind() != zzfq.MESSAGE) {
            return true;
        }
        if (descriptor.isRepeated()) {
            for (MessageValue message : (List<MessageValue>) entry.getValue()) {
                if (!message.isInitialized()) {
                    return false;
                }
            }
        } else {
            // A singular message value must be a MessageValue or a LazyValue; a lazy one counts as
            // initialized without being resolved, and anything else throws
            // IllegalArgumentException.
            Object value = entry.getValue();
            if (value instanceof MessageValue) {
                if (!((MessageValue) value).isInitialized()) {
                    return false;
                }
            } else if (!(value instanceof LazyValue)) {
                throw new IllegalArgumentException(StringTable.get(27289));
            }
        }
        return true;
    }

    /**
     * Returns the encoded size of one value without its tag, choosing the zzbn overload by the
     * case number that FieldTypeSwitchMap gives the lite type; an unmapped type throws
     * RuntimeException.
     */
    private static int computeValueSize(zzfl fieldType, Object obj) {
        switch (FieldTypeSwitchMap.byLiteType[fieldType.ordinal()]) {
            case 1:
                return zzbn.aa(((Double) obj).doubleValue());
            case 2:
                return zzbn.getCharacterSetECIByName(((Float) obj).floatValue());
            case 3:
                return zzbn.values(((Long) obj).longValue());
            case 4:
                return zzbn.F(((Long) obj).longValue());
            case 5:
                return zzbn.aa(((Integer) obj).intValue());
            case 6:
                return zzbn.getCharacterSetECIByName(((Long) obj).longValue());
            case 7:
                return zzbn.valueOf(((Integer) obj).intValue());
            case 8:
                return zzbn.F(((Boolean) obj).booleanValue());
            case 9:
                return zzbn.valueOf((MessageValue) obj);
            case 10:
                // Cases 10, 11, 12 and 18 each accept two representations, told apart with
                // instanceof before the cast.
                if (obj instanceof LazyValue) {
                    return zzbn.valueOf((LazyValue) obj);
                }
                return zzbn.F((MessageValue) obj);
            case 11:
                if (obj instanceof zzbb) {
                    return zzbn.values((zzbb) obj);
                }
                return zzbn.valueOf((String) obj);
            case 12:
                if (obj instanceof zzbb) {
                    return zzbn.values((zzbb) obj);
                }
                return zzbn.aa((byte[]) obj);
            case 13:
                return zzbn.values(((Integer) obj).intValue());
            case 14:
                return zzbn.read(((Integer) obj).intValue());
            case 15:
                return zzbn.valueOf(((Long) obj).longValue());
            case 16:
                return zzbn.getCharacterSetECIByName(((Integer) obj).intValue());
            case 17:
                return zzbn.aa(((Long) obj).longValue());
            case 18:
                // An enum is sized by its zzc() number, so a NumberedEnum whose zzc() returns a
                // given number gets the same size as an Integer holding that number.
                if (obj instanceof NumberedEnum) {
                    return zzbn.getCharacterSetECIByValue(((NumberedEnum) obj).zzc());
                }
                return zzbn.getCharacterSetECIByValue(((Integer) obj).intValue());
            default:
                throw new RuntimeException(StringTable.get(27288));
        }
    }

    /**
     * Size of a whole field including tags: a singular field has one tag, a packed repeated field
     * has one tag plus a length prefix around all payloads, and an unpacked repeated field repeats
     * the tag for each element.
     */
    private static int computeFieldSize(FieldInfo<?> descriptor, Object obj) {
        zzfl fieldType = descriptor.getLiteType();
        int number = descriptor.getNumber();
        if (!descriptor.isRepeated()) {
            return computeSingleFieldSize(fieldType, number, obj);
        }
        if (descriptor.isPacked()) {
            int i = 0;
            for (Object element : (List) obj) {
                i += computeValueSize(fieldType, element);
            }
            // Example: three elements of 1 byte each give i = 3, so the result is 3 +
            // zzbn.F(number) + zzbn.getValue(3); an empty packed list still counts the tag and the
            // length.
            return (i + zzbn.F(number)) + zzbn.getValue(i);
        }
        int i2 = 0;
        for (Object element : (List) obj) {
            i2 += computeSingleFieldSize(fieldType, number, element);
        }
        // An empty unpacked list sizes to 0, with no tag counted.
        return i2;
    }

    public static <T extends FieldInfo<T>> FieldSet<T> getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Throws IllegalArgumentException unless the value matches the Java type category of the lite
     * type; a category with no case here leaves z false and also throws.
     */
    private static void verifyType(zzfl fieldType, Object obj) {
        InternalChecks.checkNotNull(obj);
        boolean z = false;
        switch (FieldTypeSwitchMap.byJavaType[fieldType.zzek().ordinal()]) {
            case 1:
                z = obj instanceof Integer;
                break;
            case 2:
                z = obj instanceof Long;
                break;
            case 3:
                z = obj instanceof Float;
                break;
            case 4:
                z = obj instanceof Double;
                break;
            case 5:
                z = obj instanceof Boolean;
                break;
            case 6:
                z = obj instanceof String;
                break;
            case 7:
                z = obj instanceof zzbb || obj instanceof byte[];
                break;
            case 8:
                z = obj instanceof Integer || obj instanceof NumberedEnum;
                break;
            case 9:
                z = obj instanceof MessageValue || obj instanceof LazyValue;
                break;
        }
        if (!z) {
            throw new IllegalArgumentException(StringTable.get(27286));
        }
    }

    /**
     * A repeated value must be a List and is copied into a new ArrayList, so later changes to the
     * caller's list do not reach this set; each element is then type-checked.
     */
    private final void setField(FieldDescriptorType fieldDescriptorType, Object obj) {
        if (fieldDescriptorType.isRepeated()) {
            if (obj instanceof List) {
                List arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                int size = arrayList.size();
                int i = 0;
                // Every element is checked before anything is stored, so a bad element throws and
                // leaves the map unchanged.
                while (i < size) {
                    Object element = arrayList.get(i);
                    i++;
                    verifyType(fieldDescriptorType.getLiteType(), element);
                }
                obj = arrayList;
            } else {
                throw new IllegalArgumentException(StringTable.get(27287));
            }
        } else {
            verifyType(fieldDescriptorType.getLiteType(), obj);
        }
        // A lazy singular value marks the set lazy, so both iterators wrap entries from then on.
        if (obj instanceof LazyValue) {
            this.lazy = true;
        }
        this.fields.putValue(fieldDescriptorType, obj);
    }

    /**
     * Writes one field value with its tag. A GROUP is framed by a start tag of wire type 3 and an
     * end tag of wire type 4, with the message body between them. Every other type writes one tag
     * using the type's zzel() wire type, then the value, chosen by the same case table as
     * computeValueSize.
     */
    static void writeField(zzbn output, zzfl fieldType, int i, Object obj) throws zzbn.zzc {
        if (fieldType == zzfl.GROUP) {
            MessageValue message = (MessageValue) obj;
            InternalChecks.checkMessage(message);
            output.getValue(i, 3);
            message.writeTo(output);
            output.getValue(i, 4);
            return;
        }
        output.getValue(i, fieldType.zzel());
        switch (FieldTypeSwitchMap.byLiteType[fieldType.ordinal()]) {
            case 1:
                output.F(((Double) obj).doubleValue());
                return;
            case 2:
                output.aa(((Float) obj).floatValue());
                return;
            case 3:
                output.getCharacterSetECIByValue(((Long) obj).longValue());
                return;
            case 4:
                output.getCharacterSetECIByValue(((Long) obj).longValue());
                return;
            case 5:
                output.write(((Integer) obj).intValue());
                return;
            case 6:
                output.RemoteActionCompatParcelizer(((Long) obj).longValue());
                return;
            case 7:
                output.MediaBrowserCompatCustomActionResultReceiver((Integer) obj);
                return;
            case 8:
                output.values(((Boolean) obj).booleanValue());
                return;
            case 9:
                ((MessageValue) obj).writeTo(output);
                return;
            case 10:
                output.getCharacterSetECIByName((MessageValue) obj);
                return;
            case 11:
                if (obj instanceof zzbb) {
                    output.aa((zzbb) obj);
                    return;
                } else {
                    output.values((String) obj);
                    return;
                }
            case 12:
                if (obj instanceof zzbb) {
                    output.aa((zzbb) obj);
                    return;
                }
                byte[] bArr = (byte[]) obj;
                output.aa(bArr, 0, bArr.length);
                return;
            case 13:
                output.RemoteActionCompatParcelizer(((Integer) obj).intValue());
                return;
            case 14:
                output.MediaBrowserCompatCustomActionResultReceiver((Integer) obj);
                return;
            case 15:
                output.RemoteActionCompatParcelizer(((Long) obj).longValue());
                return;
            case 16:
                output.MediaBrowserCompatMediaItem((Integer) obj);
                return;
            case 17:
                output.write(((Long) obj).longValue());
                return;
            case 18:
                if (obj instanceof NumberedEnum) {
                    output.write(((NumberedEnum) obj).zzc());
                    return;
                } else {
                    output.write(((Integer) obj).intValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Reads a stored value, replacing a LazyValue with LazyValue.resolveValue() so that callers
     * such as putEntry see a plain value.
     */
    private final Object getField(FieldDescriptorType fieldDescriptorType) {
        Object obj = this.fields.get(fieldDescriptorType);
        if (obj instanceof LazyValue) {
            return LazyValue.resolveValue();
        }
        return obj;
    }

    /**
     * The tag size comes from zzbn.F(i); a GROUP doubles it because writeField emits both a start
     * tag and an end tag. The value size is then added.
     */
    static int computeSingleFieldSize(zzfl fieldType, int i, Object obj) {
        int size = zzbn.F(i);
        if (fieldType == zzfl.GROUP) {
            InternalChecks.checkMessage((MessageValue) obj);
            size <<= 1;
        }
        return size + computeValueSize(fieldType, obj);
    }

    /**
     * Builds the frozen empty map behind DEFAULT_INSTANCE; the boolean only selects this
     * constructor.
     */
    private FieldSet(boolean z) {
        this.fields = SortedFieldMap.create(0);
        makeImmutable();
    }

    /**
     * Mutable sets start from a map created with 16.
     */
    private FieldSet() {
        this.fields = SortedFieldMap.create(16);
    }
}
