/*
 * Holds fields as parallel arrays of protobuf wire tags and values, in stored order. writeTo and
 * writeDescendingTo stream the first count entries to a CodedFieldWriter in the order the writer
 * reports, writing group values recursively. getSerializedSize and computeSerializedSize sum
 * per-field sizes and store the total in one memo field. equals and hashCode read only the first
 * count entries, so spare array capacity never affects them.
 */
package app;

import com.google.android.gms.internal.gtm.zzps;
import com.google.android.gms.internal.gtm.zzqj;
import com.google.android.gms.internal.gtm.zzrk;

import java.util.Arrays;

public final class TaggedFieldSet {

    /**
     * Memoized serialized size, or -1 while it has not been computed.
     */
    private int memoizedSerializedSize = -1;

    private static final TaggedFieldSet EMPTY;

    static {
        // Shared immutable empty instance.
        EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);
    }

    /**
     * Number of fields in this set.
     */
    private int count;

    /**
     * Protobuf wire tags: the field number sits above the low three bits, which hold the wire
     * type; tags[i] pairs with objects[i].
     */
    private int[] tags;

    /**
     * Field values, in the same order as the tags.
     */
    private Object[] objects;

    /**
     * Whether this set may still be changed.
     */
    private boolean mutable;

    /**
     * Returns the shared empty, immutable instance.
     *
     * @return The empty instance.
     */
    public static TaggedFieldSet getDefaultInstance() {
        return EMPTY;
    }

    // Returns a new mutable set holding the fields of both sets.
    static TaggedFieldSet concat(TaggedFieldSet first, TaggedFieldSet second) {
        // Copies exactly count entries: copyOf trims or pads the first set's arrays, and the
        // second set's entries follow from index first.count. Example: counts 2 and 3 give arrays
        // of length 5, with slots 0–1 from the first set and 2–4 from the second.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new TaggedFieldSet(count, tags, objects, true);
    }

    /**
     * Creates an empty mutable set with room for eight fields.
     */
    private TaggedFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    private TaggedFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    /**
     * Mark this field set immutable.
     */
    public final void makeImmutable() {
        mutable = false;
    }

    /**
     * Writes every value as a message-set item keyed by its field number, without looking at the
     * wire type; a DESCENDING writer receives the entries last to first.
     */
    final void writeDescendingTo(CodedFieldWriter writer) throws zzqj.zzc {
        if (writer.fieldOrder() == FieldWriter.Order.DESCENDING) {
            for (int i = count - 1; i >= 0; --i) {
                writer.writeMessageSetItem(tags[i] >>> 3, objects[i]);
            }
        } else {
            for (int i = 0; i < count; ++i) {
                writer.writeMessageSetItem(tags[i] >>> 3, objects[i]);
            }
        }
    }

    public final void writeTo(CodedFieldWriter writer) throws zzqj.zzc {
        if (count == 0) {
            return;
        }
        // An ASCENDING writer receives entries first to last; any other order receives them last
        // to first.
        if (writer.fieldOrder() == FieldWriter.Order.ASCENDING) {
            for (int i = 0; i < count; ++i) {
                writeField(tags[i], objects[i], writer);
            }
        } else {
            for (int i = count - 1; i >= 0; --i) {
                writeField(tags[i], objects[i], writer);
            }
        }
    }

    private static void writeField(int tag, Object object, CodedFieldWriter writer) throws zzqj.zzc {
        // Example: tag 26 splits into field number 26 >>> 3 = 3 and wire type 26 & 7 = 2, so its
        // value is written as bytes.
        int fieldNumber = tag >>> 3;
        // Each wire type fixes the value's class: Long for 0 and 1, zzps for 2, TaggedFieldSet for
        // 3 and Integer for 5; any other class throws ClassCastException.
        switch (tag & 7) {
            case 0:
                writer.writeVarint64(fieldNumber, ((Long) object).longValue());
                break;
            case 1:
                writer.writeFixed64(fieldNumber, ((Long) object).longValue());
                break;
            case 2:
                writer.writeBytes(fieldNumber, (zzps) object);
                break;
            case 3:
                if (writer.fieldOrder() == FieldWriter.Order.ASCENDING) {
                    writer.writeStartGroup(fieldNumber);
                    ((TaggedFieldSet) object).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                } else {
                    // For a writer that is not ascending, the whole group is emitted in reverse:
                    // end marker, nested fields reversed by writeTo, then start marker.
                    writer.writeEndGroup(fieldNumber);
                    ((TaggedFieldSet) object).writeTo(writer);
                    writer.writeStartGroup(fieldNumber);
                }
                break;
            case 5:
                writer.writeFixed32(fieldNumber, ((Integer) object).intValue());
                break;
            // Wire types 4, 6 and 7 have no case and throw.
            default:
                throw new RuntimeException(zzrk.zzpt());
        }
    }

    /**
     * Returns the number of bytes needed to write every field as a message-set item. The result is memoized.
     */
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; computeSerializedSize reads and fills the same field, and
        // neither method resets it.
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < count; ++i) {
            // Treats every value as zzps and every entry as a message-set item, adding
            // zzqj.getCharacterSetECIByName for its field number and bytes.
            size += zzqj.getCharacterSetECIByName(tags[i] >>> 3, (zzps) objects[i]);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns the number of bytes needed to write every field by its wire type. The result is memoized.
     *
     * @throws IllegalStateException A field has an unsupported wire type.
     */
    public final int computeSerializedSize() {
        // Reads and fills the same memo as getSerializedSize.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < count; ++i) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    size += zzqj.valueOf(fieldNumber, ((Long) objects[i]).longValue());
                    break;
                case 1:
                    size += zzqj.getCharacterSetECIByName(fieldNumber, ((Long) objects[i]).longValue());
                    break;
                case 2:
                    size += zzqj.values(fieldNumber, (zzps) objects[i]);
                    break;
                case 3:
                    // A group adds zzqj.aa(fieldNumber) twice, once for each start and end marker
                    // that writeField emits, plus the nested set's own memoized size.
                    size += (zzqj.aa(fieldNumber) << 1) + ((TaggedFieldSet) objects[i]).computeSerializedSize();
                    break;
                case 5:
                    size += zzqj.values(fieldNumber, ((Integer) objects[i]).intValue());
                    break;
                default:
                    // Matches writeField: wire types without a case, such as 4, throw.
                    throw new IllegalStateException(zzrk.zzpt());
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet other = (TaggedFieldSet) object;
        // Sets with different counts are never equal, whatever their spare capacity holds.
        int count = this.count;
        if (count != other.count) {
            return false;
        }
        final int[] tags = this.tags;
        final int[] otherTags = other.tags;
        // Tags are compared position by position, so the same fields stored in another order are
        // not equal.
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        final Object[] objects = this.objects;
        final Object[] otherObjects = other.objects;
        count = this.count;
        for (int i = 0; i < count; i++) {
            if (!objects[i].equals(otherObjects[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = count;
        int hashCode = 17;
        final int[] tags = this.tags;
        int i = 0;
        int tmp = 17;
        for (int j = 0; j < n; j++) {
            tmp = tmp * 31 + tags[j];
        }
        final Object[] objects = this.objects;
        for (int limit = count; i < limit; i++) hashCode = hashCode * 31 + objects[i].hashCode();
        // 527 is 17 * 31, so the result equals ((17 * 31 + count) * 31 + tag hash) * 31 + value
        // hash; an empty set hashes to 506991.
        return ((n + 527) * 31 + tmp) * 31 + hashCode;
    }

    final void printWithIndent(StringBuilder builder, int level) {
        for (int i = 0; i < count; ++i) {
            // Each field is printed with its field number as the name, in stored order.
            MessageTextPrinter.printField(builder, level, String.valueOf(tags[i] >>> 3), objects[i]);
        }
    }
}
