/*
 * Holds unknown fields as parallel tag and value arrays whose first size entries are live, each
 * tag packing a field number above a three-bit wire type. merge concatenates two sets into a new
 * mutable one. writeFieldsTo emits each entry through a FieldWriter by wire type, and writeTo
 * emits each entry as a message-set item, both in the writer's field order. The two size methods
 * cache their result in memoizedSize, and equals and hashCode look only at the live entries.
 */
package o;

import com.google.android.gms.internal.vision.zzeo;
import com.google.android.gms.internal.vision.zzfe;
import com.google.android.gms.internal.vision.zzgf;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty instance with zero-length arrays and isMutable false; getDefaultInstance
     * returns this same object.
     */
    private static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    private boolean isMutable;
    private int memoizedSize = -1;
    private int size;
    private int[] tags;
    private Object[] values;

    public static UnknownFieldSet getDefaultInstance() {
        return EMPTY;
    }

    /**
     * Builds a new mutable set holding the first argument's entries followed by the second's; for
     * example, sizes 2 and 3 give a set of 5 with the second set's entries at indexes 2 to 4.
     */
    static UnknownFieldSet merge(UnknownFieldSet unknownFieldSet, UnknownFieldSet unknownFieldSet2) {
        int i = unknownFieldSet.size + unknownFieldSet2.size;
        // Arrays.copyOf pads the copy to the combined length, so arraycopy only has to fill the
        // tail.
        int[] mergedTags = Arrays.copyOf(unknownFieldSet.tags, i);
        System.arraycopy(unknownFieldSet2.tags, 0, mergedTags, unknownFieldSet.size, unknownFieldSet2.size);
        Object[] mergedValues = Arrays.copyOf(unknownFieldSet.values, i);
        System.arraycopy(unknownFieldSet2.values, 0, mergedValues, unknownFieldSet.size, unknownFieldSet2.size);
        return new UnknownFieldSet(i, mergedTags, mergedValues, true);
    }

    /**
     * Starts with room for eight entries but a size of 0.
     */
    private UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    private UnknownFieldSet(int size, int[] tags, Object[] values, boolean isMutable) {
        this.size = size;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    /**
     * Only clears the mutability flag; tags, values and size are kept.
     */
    public final void clear() {
        this.isMutable = false;
    }

    /**
     * Each entry is keyed by its field number alone, so the wire type is dropped; DESCENDING order
     * walks from last to first, and any other order walks from first to last.
     */
    final void writeTo(FieldWriter writer) throws zzfe.zzc {
        if (writer.fieldOrder() == WriterOptions.FieldOrder.DESCENDING) {
            for (int i = this.size - 1; i >= 0; i--) {
                writer.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
            }
            return;
        }
        for (int i = 0; i < this.size; i++) {
            writer.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
        }
    }

    public final void writeFieldsTo(FieldWriter writer) throws zzfe.zzc {
        if (this.size == 0) {
            return;
        }
        // ASCENDING writes entries in stored order and every other order writes them in reverse;
        // an empty set writes nothing.
        if (writer.fieldOrder() == WriterOptions.FieldOrder.ASCENDING) {
            for (int i = 0; i < this.size; i++) {
                writeField(this.tags[i], this.values[i], writer);
            }
            return;
        }
        for (int i = this.size - 1; i >= 0; i--) {
            writeField(this.tags[i], this.values[i], writer);
        }
    }

    private static void writeField(int tag, Object obj, FieldWriter writer) throws zzfe.zzc {
        // A tag holds the field number in its upper bits and the wire type in the lowest three.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // Wire types 0 and 1 expect Long values, 2 a zzeo, 3 a nested UnknownFieldSet and 5 an
        // Integer, while 4, 6 and 7 throw; for example, tag 26 is field 3 with wire type 2, so it
        // goes to writeBytes.
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType == 5) {
                            writer.writeFixed32(fieldNumber, ((Integer) obj).intValue());
                            return;
                        }
                        throw new RuntimeException(zzgf.zzfm());
                    }
                    if (writer.fieldOrder() == WriterOptions.FieldOrder.ASCENDING) {
                        writer.writeStartGroup(fieldNumber);
                        ((UnknownFieldSet) obj).writeFieldsTo(writer);
                        writer.writeEndGroup(fieldNumber);
                        return;
                    }
                    // Outside ascending order, the end marker comes first and the start marker
                    // last, and the nested fields are also written in reverse, so the whole group
                    // mirrors the ascending sequence.
                    writer.writeEndGroup(fieldNumber);
                    ((UnknownFieldSet) obj).writeFieldsTo(writer);
                    writer.writeStartGroup(fieldNumber);
                    return;
                }
                writer.writeBytes(fieldNumber, (zzeo) obj);
                return;
            }
            writer.writeFixed64(fieldNumber, ((Long) obj).longValue());
            return;
        }
        writer.writeVarint(fieldNumber, ((Long) obj).longValue());
    }

    /**
     * Sizes every entry as a message-set item, so each value must cast to zzeo. This method and
     * computeSerializedSize read and fill the same memoizedSize, so whichever runs first fixes the
     * value the other returns.
     */
    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        // -1 means not yet computed, and a computed size of 0 is still cached.
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int i = 0; i < this.size; i++) {
            total += zzfe.F(this.tags[i] >>> 3, (zzeo) this.values[i]);
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Sums per-entry sizes chosen by wire type, using the same type-to-value mapping as
     * writeField, and caches the total.
     */
    public final int computeSerializedSize() {
        int fieldSize;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int i = 0; i < this.size; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                fieldSize = zzfe.F(fieldNumber, ((Long) this.values[i]).longValue());
            } else if (wireType == 1) {
                fieldSize = zzfe.valueOf(fieldNumber, ((Long) this.values[i]).longValue());
            } else if (wireType == 2) {
                fieldSize = zzfe.aa(fieldNumber, (zzeo) this.values[i]);
            } else if (wireType == 3) {
                // A group is framed by a start tag and an end tag of equal size, hence the tag
                // size doubled by the shift, plus the nested set's own size, which that set caches
                // for itself.
                fieldSize = (zzfe.F(fieldNumber) << 1) + ((UnknownFieldSet) this.values[i]).computeSerializedSize();
            } else if (wireType == 5) {
                fieldSize = zzfe.getCharacterSetECIByName(fieldNumber, ((Integer) this.values[i]).intValue());
            } else {
                throw new IllegalStateException(zzgf.zzfm());
            }
            total += fieldSize;
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Compares only the first size entries of each array, so spare capacity does not matter; tags
     * are checked before values, and isMutable and memoizedSize are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean tagsEqual;
        boolean valuesEqual;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int count = this.size;
        if (count != unknownFieldSet.size) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = unknownFieldSet.tags;
        int i = 0;
        while (true) {
            if (i >= count) {
                tagsEqual = true;
                break;
            } else if (ownTags[i] != otherTags[i]) {
                tagsEqual = false;
                break;
            } else {
                i++;
            }
        }
        if (!tagsEqual) {
            return false;
        }
        Object[] ownValues = this.values;
        Object[] otherValues = unknownFieldSet.values;
        int valueCount = this.size;
        int j = 0;
        while (true) {
            if (j >= valueCount) {
                valuesEqual = true;
                break;
            } else if (!ownValues[j].equals(otherValues[j])) {
                valuesEqual = false;
                break;
            } else {
                j++;
            }
        }
        return valuesEqual;
    }

    /**
     * Mixes the size, a base-31 hash of the live tags and one of the live values, so it agrees
     * with equals. For an empty set both partial hashes stay 17, and the result is
     * (527*31+17)*31+17 = 506991.
     */
    @Override
    public final int hashCode() {
        int count = this.size;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        Object[] ownValues = this.values;
        int valueCount = this.size;
        int valuesHash = 17;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + ownValues[i].hashCode();
        }
        return ((((this.size + 527) * 31) + tagsHash) * 31) + valuesHash;
    }

    /**
     * Prints each entry through MessagePrinter.printField, using its field number as text at the
     * given indent; the wire type is not shown.
     */
    final void printTo(StringBuilder builder, int indent) {
        for (int i = 0; i < this.size; i++) {
            MessagePrinter.printField(builder, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }
}
