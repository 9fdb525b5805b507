/*
 * Reads, sizes, writes, merges, freezes, hashes and compares messages of one class by walking a
 * packed int table, with Unsafe reads and writes at the field offsets it records. newInstance
 * fills that table from a ParsedMessageInfo. Each field gets four ints in layout: its number, a
 * flags word (type id in bits 20-27, object offset in the low 20 bits, required and UTF-8 bits
 * above), and presence info (bit index above bit 20, word offset below). Nested message schemas
 * are resolved on demand and cached in objects, which also holds map default entries. In lite mode
 * a field counts as set when it differs from its zero or empty value, not from presence bits.
 * Extensions and unknown fields come from the supplied schemas and are written before, between or
 * after regular fields, as the write order requires.
 */
package proto;

import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzcb;
import com.google.android.gms.internal.clearcut.zzfq;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sun.misc.Unsafe;

/**
 * Holds only per-class tables. Per-message data is reached through offsets on the message passed
 * to each method. The one change the schema makes to itself is the nested-schema cache inside
 * objects.
 */
final class MessageSchema<T> implements Schema<T> {
    /**
     * Raw Unsafe handle. It is used directly for presence-word reads and some field and list
     * reads, alongside the UnsafeUtil wrappers. Both address message fields by the offsets decoded
     * from layout.
     */
    private static final Unsafe unsafe = UnsafeUtil.getUnsafe();
    // Four ints per field: field number, type and offset bits, presence info, and a spare slot.
    private final int[] layout;
    /**
     * Two slots per layout entry, starting at index (pos / 4) * 2; for example the entry at pos 12
     * uses slots 6 and 7. For a map field the first slot holds the default entry. For a message
     * field the first slot holds the Schema cached by getMessageSchema. The second slot holds the
     * message class or another per-field object.
     */
    private final Object[] objects;
    /**
     * Smallest field number in the table. findFieldIndex rejects anything below it before any
     * lookup, and the dense-range index is computed relative to it. It is 0 when the message has
     * no fields.
     */
    private final int minFieldNumber;
    /**
     * Largest field number in the table. findFieldIndex binary-searches only numbers at or below
     * it that fall outside the dense range.
     */
    private final int maxFieldNumber;
    /**
     * Field numbers from minFieldNumber up to, but not including, this value sit at fixed
     * positions (number - min) * 4, with gaps padded by -1 entries. Numbers at or above it sit
     * after that block and are found by binary search.
     */
    private final int denseEnd;
    /**
     * True when the default instance is a GeneratedMessage; set once in the constructor.
     */
    private final boolean isMessageType;
    /**
     * Set when the message info reports the LITE syntax mode. Then no presence word is consulted,
     * setPresence does nothing, isFieldSet judges presence from the stored value, and mergeFrom
     * leaves unknown fields and extensions alone.
     */
    private final boolean lite;
    /**
     * Computed once from the default instance. When false, every extension step in isInitialized,
     * getSerializedSize, writeTo, mergeFrom, clear, hashCode2 and equals2 is skipped.
     */
    private final boolean hasExtensions;
    /**
     * Guards writing a packed list's data length back into the message during getSerializedSize.
     * The length goes to the offset taken from the low 20 bits of the entry's third int.
     */
    private final boolean memoizeSizes;
    /**
     * Field numbers that isInitialized visits, each turned into a layout position by
     * findFieldIndex. Null or empty makes isInitialized return true at once, without consulting
     * extensions.
     */
    private final int[] requiredFieldNumbers;
    /**
     * Layout positions (multiples of 4) of map fields, in table order. clear decodes each
     * position's offset and swaps a non-null map for its immutable form. Null when the message has
     * no map fields.
     */
    private final int[] mapFieldPositions;
    /**
     * Object offsets, not positions, of the list-typed fields with type ids 18 through 49. They
     * are taken from the low 20 bits of each flags word in newInstance, and clear makes the list
     * at each offset immutable. Null when there are none.
     */
    private final int[] repeatedFieldOffsets;
    private final FieldNames fieldNames;
    /**
     * Performs list-level work: combining repeated fields in mergeFrom and making them immutable
     * in clear.
     */
    private final ListFieldSchema fieldSchema;
    /**
     * Reads the unknown-field set off a message for sizing, writing, merging, hashing, equality
     * and freezing.
     */
    private final UnknownFieldSchema<?, ?> unknownFieldSchema;
    /**
     * May be null. hasExtensions is false then, so no extension call on it is reached.
     */
    private final ExtensionSchema<?> extensionSchema;
    private final Message defaultInstance;
    /**
     * Every map operation goes through it: size, write metadata and data, merge, immutable copy
     * and initialization metadata. The field's default entry from objects is passed where metadata
     * is needed.
     */
    private final MapFieldSchema mapFieldSchema;

    /**
     * True when every listed field that is flagged required is set, every nested message reachable
     * through a listed field is itself initialized, and the extensions are initialized. Only
     * fields named in requiredFieldNumbers are visited.
     */
    @Override
    public final boolean isInitialized(T value) {
        // Only the field numbers in this array are examined. Any other field, even one with a
        // nested message, is not visited by this method.
        int[] required = requiredFieldNumbers;
        // No listed fields means nothing to verify. This early return skips the extension check at
        // the end as well.
        if (required == null || required.length == 0) {
            return true;
        }
        // The presence word last loaded and the offset it came from. Consecutive fields that share
        // a word reuse it instead of re-reading. Offsets are masked to 20 bits and so are never
        // negative, which makes the starting -1 force a load on the first non-lite field.
        int lastCheckedPresenceField = -1;
        int presenceValue = 0;
        for (int fieldNumber : required) {
            // Converts the field number to its layout position through the dense index or the
            // binary search in findFieldIndex.
            int pos = findFieldIndex(fieldNumber);
            int fieldFlags = getFieldFlags(pos);
            int presenceMask;
            if (!lite) {
                // Presence info packs the word offset in the low 20 bits and the bit index above.
                // For example, info (3 << 20) | 16 reads the int at offset 16 and tests mask 1 <<
                // 3 = 8.
                int presenceInfo = layout[pos + 2];
                int presenceOffset = presenceInfo & 0xfffff;
                presenceMask = 1 << (presenceInfo >>> 20);
                if (presenceOffset != lastCheckedPresenceField) {
                    presenceValue = unsafe.getInt(value, presenceOffset);
                    lastCheckedPresenceField = presenceOffset;
                }
            } else {
                // Lite messages have no presence words. isPresent then calls isFieldSet and
                // ignores this zero mask.
                presenceMask = 0;
            }
            // Required fields carry this flag bit.
            if ((0x10000000 & fieldFlags) != 0 && !isPresent(value, pos, presenceValue, presenceMask)) {
                return false;
            }
            // Type id from bits 20-27 of the flags. The checks below descend into nested messages:
            // 9 and 17 are the singular message and group types guarded by presence bits, 60 and
            // 68 their oneof forms guarded by the case value, 50 maps, and 27 and 49 lists of
            // messages and groups.
            int fieldType = (0xff00000 & fieldFlags) >>> 20;
            if (fieldType == 9 || fieldType == 17) {
                // A present nested message must itself pass its schema's check. The value is read
                // at the offset in the flags word, and its schema comes from getMessageSchema.
                if (isPresent(value, pos, presenceValue, presenceMask)
                        && !isInitializedField(value, fieldFlags, getMessageSchema(pos))) {
                    return false;
                }
                continue;
            }
            if (fieldType == 60 || fieldType == 68) {
                // A oneof member counts as present only when the case int equals this field
                // number, so an inactive member is never checked.
                if (isFieldPresent(value, fieldNumber, pos)
                        && !isInitializedField(value, fieldFlags, getMessageSchema(pos))) {
                    return false;
                }
                continue;
            }
            if (fieldType == 50) {
                // Map keys are not checked. Values are checked only when the value type in the
                // field's map metadata is zzfq.MESSAGE, and an empty map passes at once.
                Map<?, ?> mapValue = mapFieldSchema.forMapData(UnsafeUtil.getObject(value, fieldFlags & 0xfffff));
                if (!mapValue.isEmpty()) {
                    Object mapDefault = getFieldDefault(pos);
                    if (mapFieldSchema.forMapMetadata(mapDefault).valueType.zzek() == zzfq.MESSAGE) {
                        Schema schema = null;
                        for (Object entryValue : mapValue.values()) {
                            // The schema is resolved once from the first value's runtime class
                            // through SchemaRegistry and then reused for every remaining value of
                            // this map.
                            if (schema == null) {
                                schema = SchemaRegistry.getInstance().schemaFor(entryValue.getClass());
                            }
                            if (!schema.isInitialized(entryValue)) {
                                return false;
                            }
                        }
                    }
                }
                continue;
            }
            // Every other type has no nested message to verify, so the loop moves on to the next
            // required number.
            if (fieldType != 27 && fieldType != 49) {
                continue;
            }
            // Types 27 and 49 hold lists. Every element must pass the schema from
            // getMessageSchema, and an empty list passes without a lookup.
            List list = (List) UnsafeUtil.getObject(value, fieldFlags & 0xfffff);
            if (!list.isEmpty()) {
                Schema schema = getMessageSchema(pos);
                for (int i = 0; i < list.size(); i++) {
                    if (!schema.isInitialized(list.get(i))) {
                        return false;
                    }
                }
            }
        }
        // Once every listed field passes, extensions decide the result when the message has any;
        // otherwise the message counts as initialized.
        return !hasExtensions || extensionSchema.getExtensions(value).isInitialized();
    }

    /**
     * Computes the encoded length by adding each field's contribution from the zzbn and SchemaUtil
     * helpers, plus unknown fields. Lite messages take the first branch, which decides presence
     * with isFieldSet. Other messages take the second branch, which reads presence words directly
     * and also adds extension sizes.
     */
    @Override
    public final int getSerializedSize(T value) {
        if (lite) {
            int size = 0;
            // Visits every layout entry in table order, four ints at a time, including the -1
            // placeholders that pad the dense range.
            for (int pos = 0; pos < layout.length; pos += 4) {
                int fieldFlags = getFieldFlags(pos);
                // A -1 placeholder flags word gives (0xffffffff & 0xff00000) >>> 20 = 255. No case
                // matches 255, so the default case skips the entry.
                int fieldType = (fieldFlags & 0xff00000) >>> 20;
                int fieldNumber = layout[pos];
                long offset = fieldFlags & 0xfffff;
                // Only type ids between zzcb's DOUBLE_LIST_PACKED and SINT64_LIST_PACKED ids get a
                // cached-size offset, taken from the low 20 bits of the third int. Every other
                // type gets 0.
                int cachedSizeOffset = fieldType >= zzcb.DOUBLE_LIST_PACKED.id()
                        && fieldType <= zzcb.SINT64_LIST_PACKED.id() ? layout[pos + 2] & 0xfffff : 0;
                int dataSize;
                switch (fieldType) {
                    // Each singular case adds only when isFieldSet reports the field set, which in
                    // lite mode means a non-zero or non-empty value. Fixed-width types hand the
                    // zzbn helper just the field number and a constant, so their contribution does
                    // not depend on the stored value.
                    case 0:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.valueOf(fieldNumber, 0.0);
                        }
                        continue;
                    case 1:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.values(fieldNumber, 0.0F);
                        }
                        continue;
                    case 2:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.aa(fieldNumber, UnsafeUtil.getLong(value, offset));
                        }
                        continue;
                    case 3:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.values(fieldNumber, UnsafeUtil.getLong(value, offset));
                        }
                        continue;
                    case 4:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.F(fieldNumber, UnsafeUtil.getInt(value, offset));
                        }
                        continue;
                    case 5:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.F(fieldNumber, 0L);
                        }
                        continue;
                    case 6:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.aa(fieldNumber, 0);
                        }
                        continue;
                    case 7:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, true);
                        }
                        continue;
                    case 8:
                        if (isFieldSet(value, pos)) {
                            Object objectField = UnsafeUtil.getObject(value, offset);
                            // String-typed fields may hold either a String or a zzbb object. The
                            // instanceof test picks the zzbn overload that matches what is stored.
                            if (objectField instanceof zzbb) {
                                size += zzbn.valueOf(fieldNumber, (zzbb) objectField);
                            } else {
                                size += zzbn.getCharacterSetECIByName(fieldNumber, (String) objectField);
                            }
                        }
                        continue;
                    case 9:
                        if (isFieldSet(value, pos)) {
                            // Singular nested messages are sized by SchemaUtil with the schema
                            // from getMessageSchema. The first such call for an entry triggers the
                            // SchemaRegistry lookup and caches the result.
                            size += SchemaUtil.computeSizeMessage(fieldNumber, UnsafeUtil.getObject(value, offset),
                                    getMessageSchema(pos));
                        }
                        continue;
                    case 10:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.valueOf(fieldNumber, (zzbb) UnsafeUtil.getObject(value, offset));
                        }
                        continue;
                    case 11:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.values(fieldNumber, UnsafeUtil.getInt(value, offset));
                        }
                        continue;
                    case 12:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.read(fieldNumber, UnsafeUtil.getInt(value, offset));
                        }
                        continue;
                    case 13:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.valueOf(fieldNumber, 0);
                        }
                        continue;
                    case 14:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.valueOf(fieldNumber, 0L);
                        }
                        continue;
                    case 15:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, UnsafeUtil.getInt(value, offset));
                        }
                        continue;
                    case 16:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, UnsafeUtil.getLong(value, offset));
                        }
                        continue;
                    case 17:
                        if (isFieldSet(value, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber,
                                    (Message) UnsafeUtil.getObject(value, offset), getMessageSchema(pos));
                        }
                        continue;
                    // Unpacked repeated types share helpers by element width: 18, 23 and 32 use
                    // the 64-bit fixed helper, and 19, 24 and 31 the 32-bit one. The false flag
                    // matches the one writeTo passes for these same types.
                    case 18:
                    case 23:
                    case 32:
                        size += SchemaUtil.computeSizeFixed64List(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 19:
                    case 24:
                    case 31:
                        size += SchemaUtil.computeSizeFixed32List(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 20:
                        size += SchemaUtil.computeSizeInt64List(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 21:
                        size += SchemaUtil.computeSizeUInt64List(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 22:
                        size += SchemaUtil.computeSizeInt32List(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 25:
                        size += SchemaUtil.computeSizeBoolList(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 26:
                        // String and bytes lists take no flag; each helper receives the field
                        // number and the list as stored.
                        size += SchemaUtil.computeSizeStringList(fieldNumber, getListField(value, offset));
                        continue;
                    case 27:
                        // Message lists are sized with the element schema from getMessageSchema,
                        // as for singular messages.
                        size += SchemaUtil.computeSizeMessageList(fieldNumber, getListField(value, offset),
                                getMessageSchema(pos));
                        continue;
                    case 28:
                        size += SchemaUtil.computeSizeByteStringList(fieldNumber, getListField(value, offset));
                        continue;
                    case 29:
                        size += SchemaUtil.computeSizeUInt32List(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 30:
                        size += SchemaUtil.computeSizeEnumList(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 33:
                        size += SchemaUtil.computeSizeSInt32List(fieldNumber, getListField(value, offset), false);
                        continue;
                    case 34:
                        size += SchemaUtil.computeSizeSInt64List(fieldNumber, getListField(value, offset), false);
                        continue;
                    // Packed types compute only the data length and break out of the switch
                    // instead of continuing. The block after the switch then adds the tag and
                    // length prefix. 35, 40 and 46 share the 64-bit width, and 36, 41 and 45 the
                    // 32-bit width.
                    case 35:
                    case 40:
                    case 46:
                        // The list is read straight from the slot; an empty list is expected to
                        // yield a data size of 0, which adds nothing below.
                        dataSize = SchemaUtil.computeSizeFixed64ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 36:
                    case 41:
                    case 45:
                        dataSize = SchemaUtil.computeSizeFixed32ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 37:
                        dataSize = SchemaUtil.computeSizeInt64ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 38:
                        dataSize = SchemaUtil.computeSizeUInt64ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 39:
                        dataSize = SchemaUtil.computeSizeInt32ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 42:
                        dataSize = SchemaUtil.computeSizeBoolListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 43:
                        dataSize = SchemaUtil.computeSizeUInt32ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 44:
                        dataSize = SchemaUtil.computeSizeEnumListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 47:
                        dataSize = SchemaUtil.computeSizeSInt32ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 48:
                        dataSize = SchemaUtil.computeSizeSInt64ListNoTag((List) unsafe.getObject(value, offset));
                        break;
                    case 49:
                        // Group lists are sized with the element schema and, like the other
                        // non-packed lists, continue without reaching the packed block.
                        size += SchemaUtil.computeSizeGroupList(fieldNumber, getListField(value, offset),
                                getMessageSchema(pos));
                        continue;
                    case 50:
                        // Map size comes from mapFieldSchema, which receives the stored map object
                        // and the field's default entry.
                        size += mapFieldSchema.getSerializedSize(fieldNumber, UnsafeUtil.getObject(value, offset),
                                getFieldDefault(pos));
                        continue;
                    // Oneof members (51 to 68) count only when the case int holds this field
                    // number. Their scalar values are stored boxed in an Object slot, hence
                    // getLongField and getIntField rather than raw reads.
                    case 51:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.valueOf(fieldNumber, 0.0);
                        }
                        continue;
                    case 52:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.values(fieldNumber, 0.0F);
                        }
                        continue;
                    case 53:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.aa(fieldNumber, getLongField(value, offset));
                        }
                        continue;
                    case 54:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.values(fieldNumber, getLongField(value, offset));
                        }
                        continue;
                    case 55:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.F(fieldNumber, getIntField(value, offset));
                        }
                        continue;
                    case 56:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.F(fieldNumber, 0L);
                        }
                        continue;
                    case 57:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.aa(fieldNumber, 0);
                        }
                        continue;
                    case 58:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, true);
                        }
                        continue;
                    case 59:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            Object objectField = UnsafeUtil.getObject(value, offset);
                            if (objectField instanceof zzbb) {
                                size += zzbn.valueOf(fieldNumber, (zzbb) objectField);
                            } else {
                                size += zzbn.getCharacterSetECIByName(fieldNumber, (String) objectField);
                            }
                        }
                        continue;
                    case 60:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += SchemaUtil.computeSizeMessage(fieldNumber, UnsafeUtil.getObject(value, offset),
                                    getMessageSchema(pos));
                        }
                        continue;
                    case 61:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.valueOf(fieldNumber, (zzbb) UnsafeUtil.getObject(value, offset));
                        }
                        continue;
                    case 62:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.values(fieldNumber, getIntField(value, offset));
                        }
                        continue;
                    case 63:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.read(fieldNumber, getIntField(value, offset));
                        }
                        continue;
                    case 64:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.valueOf(fieldNumber, 0);
                        }
                        continue;
                    case 65:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.valueOf(fieldNumber, 0L);
                        }
                        continue;
                    case 66:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, getIntField(value, offset));
                        }
                        continue;
                    case 67:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, getLongField(value, offset));
                        }
                        continue;
                    case 68:
                        if (isFieldPresent(value, fieldNumber, pos)) {
                            size += zzbn.getCharacterSetECIByName(fieldNumber,
                                    (Message) UnsafeUtil.getObject(value, offset), getMessageSchema(pos));
                        }
                        continue;
                    // Placeholder entries and any type id above 68 add nothing.
                    default:
                        continue;
                }
                // Packed lists: tag, length prefix and data.
                if (dataSize > 0) {
                    // With memoizeSizes on, the computed data length is stored into the message at
                    // cachedSizeOffset before the total grows.
                    if (memoizeSizes) {
                        unsafe.putInt(value, cachedSizeOffset, dataSize);
                    }
                    // dataSize counts once for the payload and once as the argument to zzbn.values
                    // for its prefix. The zzbn.F term depends only on the field number.
                    size += zzbn.F(fieldNumber) + zzbn.values(dataSize) + dataSize;
                }
            }
            // The lite total adds unknown fields but no extension sizes.
            return size + getUnknownFieldsSize(unknownFieldSchema, value);
        }
        // Uses the same caching as isInitialized: presenceField remembers which word presenceBits
        // came from, so fields sharing a word avoid repeated reads.
        int presenceField = -1;
        int size = 0;
        int presenceBits = 0;
        for (int pos = 0; pos < layout.length; pos += 4) {
            int fieldFlags = getFieldFlags(pos);
            int fieldNumber = layout[pos];
            int fieldType = (fieldFlags & 0xff00000) >>> 20;
            int presenceMask;
            int cachedSizeOffset;
            // Types 0-17 carry presence bits. Their third layout int passes through
            // cachedSizeOffset only so the word offset and bit can be decoded, and those cases
            // never read the variable afterwards.
            if (fieldType <= 17) {
                cachedSizeOffset = layout[pos + 2];
                int presenceOffset = cachedSizeOffset & 0xfffff;
                presenceMask = 1 << (cachedSizeOffset >>> 20);
                if (presenceOffset != presenceField) {
                    presenceBits = unsafe.getInt(value, presenceOffset);
                    presenceField = presenceOffset;
                }
            } else {
                // For types above 17 the variable holds the packed cached-size offset only when
                // memoizeSizes is on, and 0 otherwise. presenceMask is 0, and presenceBits keeps
                // the last loaded word, which these cases never test.
                cachedSizeOffset = memoizeSizes && fieldType >= zzcb.DOUBLE_LIST_PACKED.id()
                        && fieldType <= zzcb.SINT64_LIST_PACKED.id() ? layout[pos + 2] & 0xfffff : 0;
                presenceMask = 0;
            }
            long offset = fieldFlags & 0xfffff;
            int dataSize;
            switch (fieldType) {
                case 0:
                    // A singular field counts when its bit is on in the cached word. For example,
                    // presenceBits 0b1010 with mask 0b0010 counts the field, while mask 0b0100
                    // skips it.
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.valueOf(fieldNumber, 0.0);
                    }
                    continue;
                case 1:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.values(fieldNumber, 0.0F);
                    }
                    continue;
                case 2:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.aa(fieldNumber, unsafe.getLong(value, offset));
                    }
                    continue;
                case 3:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.values(fieldNumber, unsafe.getLong(value, offset));
                    }
                    continue;
                case 4:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.F(fieldNumber, unsafe.getInt(value, offset));
                    }
                    continue;
                case 5:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.F(fieldNumber, 0L);
                    }
                    continue;
                case 6:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.aa(fieldNumber, 0);
                    }
                    continue;
                case 7:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, true);
                    }
                    continue;
                case 8:
                    if ((presenceBits & presenceMask) != 0) {
                        Object objectField = unsafe.getObject(value, offset);
                        if (objectField instanceof zzbb) {
                            size += zzbn.valueOf(fieldNumber, (zzbb) objectField);
                        } else {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, (String) objectField);
                        }
                    }
                    continue;
                case 9:
                    if ((presenceBits & presenceMask) != 0) {
                        size += SchemaUtil.computeSizeMessage(fieldNumber, unsafe.getObject(value, offset),
                                getMessageSchema(pos));
                    }
                    continue;
                case 10:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.valueOf(fieldNumber, (zzbb) unsafe.getObject(value, offset));
                    }
                    continue;
                case 11:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.values(fieldNumber, unsafe.getInt(value, offset));
                    }
                    continue;
                case 12:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.read(fieldNumber, unsafe.getInt(value, offset));
                    }
                    continue;
                case 13:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.valueOf(fieldNumber, 0);
                    }
                    continue;
                case 14:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.valueOf(fieldNumber, 0L);
                    }
                    continue;
                case 15:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, unsafe.getInt(value, offset));
                    }
                    continue;
                case 16:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, unsafe.getLong(value, offset));
                    }
                    continue;
                case 17:
                    if ((presenceBits & presenceMask) != 0) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, (Message) unsafe.getObject(value, offset),
                                getMessageSchema(pos));
                    }
                    continue;
                // List and map cases add without any presence test; the SchemaUtil helpers receive
                // the list itself and decide what an empty one contributes.
                case 18:
                case 23:
                case 32:
                    size += SchemaUtil.computeSizeFixed64List(fieldNumber, (List) unsafe.getObject(value, offset),
                            false);
                    continue;
                case 19:
                case 24:
                case 31:
                    size += SchemaUtil.computeSizeFixed32List(fieldNumber, (List) unsafe.getObject(value, offset),
                            false);
                    continue;
                case 20:
                    size += SchemaUtil.computeSizeInt64List(fieldNumber, (List) unsafe.getObject(value, offset), false);
                    continue;
                case 21:
                    size += SchemaUtil.computeSizeUInt64List(fieldNumber, (List) unsafe.getObject(value, offset),
                            false);
                    continue;
                case 22:
                    size += SchemaUtil.computeSizeInt32List(fieldNumber, (List) unsafe.getObject(value, offset), false);
                    continue;
                case 25:
                    size += SchemaUtil.computeSizeBoolList(fieldNumber, (List) unsafe.getObject(value, offset), false);
                    continue;
                case 26:
                    size += SchemaUtil.computeSizeStringList(fieldNumber, (List) unsafe.getObject(value, offset));
                    continue;
                case 27:
                    size += SchemaUtil.computeSizeMessageList(fieldNumber, (List) unsafe.getObject(value, offset),
                            getMessageSchema(pos));
                    continue;
                case 28:
                    size += SchemaUtil.computeSizeByteStringList(fieldNumber, (List) unsafe.getObject(value, offset));
                    continue;
                case 29:
                    size += SchemaUtil.computeSizeUInt32List(fieldNumber, (List) unsafe.getObject(value, offset),
                            false);
                    continue;
                case 30:
                    size += SchemaUtil.computeSizeEnumList(fieldNumber, (List) unsafe.getObject(value, offset), false);
                    continue;
                case 33:
                    size += SchemaUtil.computeSizeSInt32List(fieldNumber, (List) unsafe.getObject(value, offset),
                            false);
                    continue;
                case 34:
                    size += SchemaUtil.computeSizeSInt64List(fieldNumber, (List) unsafe.getObject(value, offset),
                            false);
                    continue;
                // As in the lite branch, packed types break to the shared block after the switch
                // so the prefix and optional memoized length are handled in one place.
                case 35:
                case 40:
                case 46:
                    dataSize = SchemaUtil.computeSizeFixed64ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 36:
                case 41:
                case 45:
                    dataSize = SchemaUtil.computeSizeFixed32ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 37:
                    dataSize = SchemaUtil.computeSizeInt64ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 38:
                    dataSize = SchemaUtil.computeSizeUInt64ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 39:
                    dataSize = SchemaUtil.computeSizeInt32ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 42:
                    dataSize = SchemaUtil.computeSizeBoolListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 43:
                    dataSize = SchemaUtil.computeSizeUInt32ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 44:
                    dataSize = SchemaUtil.computeSizeEnumListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 47:
                    dataSize = SchemaUtil.computeSizeSInt32ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 48:
                    dataSize = SchemaUtil.computeSizeSInt64ListNoTag((List) unsafe.getObject(value, offset));
                    break;
                case 49:
                    size += SchemaUtil.computeSizeGroupList(fieldNumber, (List) unsafe.getObject(value, offset),
                            getMessageSchema(pos));
                    continue;
                case 50:
                    size += mapFieldSchema.getSerializedSize(fieldNumber, unsafe.getObject(value, offset),
                            getFieldDefault(pos));
                    continue;
                // Oneof members count only when their case is active; boxed values are unboxed by
                // the static getters.
                case 51:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.valueOf(fieldNumber, 0.0);
                    }
                    continue;
                case 52:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.values(fieldNumber, 0.0F);
                    }
                    continue;
                case 53:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.aa(fieldNumber, getLongField(value, offset));
                    }
                    continue;
                case 54:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.values(fieldNumber, getLongField(value, offset));
                    }
                    continue;
                case 55:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.F(fieldNumber, getIntField(value, offset));
                    }
                    continue;
                case 56:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.F(fieldNumber, 0L);
                    }
                    continue;
                case 57:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.aa(fieldNumber, 0);
                    }
                    continue;
                case 58:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, true);
                    }
                    continue;
                case 59:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        Object objectField = unsafe.getObject(value, offset);
                        if (objectField instanceof zzbb) {
                            size += zzbn.valueOf(fieldNumber, (zzbb) objectField);
                        } else {
                            size += zzbn.getCharacterSetECIByName(fieldNumber, (String) objectField);
                        }
                    }
                    continue;
                case 60:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += SchemaUtil.computeSizeMessage(fieldNumber, unsafe.getObject(value, offset),
                                getMessageSchema(pos));
                    }
                    continue;
                case 61:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.valueOf(fieldNumber, (zzbb) unsafe.getObject(value, offset));
                    }
                    continue;
                case 62:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.values(fieldNumber, getIntField(value, offset));
                    }
                    continue;
                case 63:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.read(fieldNumber, getIntField(value, offset));
                    }
                    continue;
                case 64:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.valueOf(fieldNumber, 0);
                    }
                    continue;
                case 65:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.valueOf(fieldNumber, 0L);
                    }
                    continue;
                case 66:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, getIntField(value, offset));
                    }
                    continue;
                case 67:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, getLongField(value, offset));
                    }
                    continue;
                case 68:
                    if (isFieldPresent(value, fieldNumber, pos)) {
                        size += zzbn.getCharacterSetECIByName(fieldNumber, (Message) unsafe.getObject(value, offset),
                                getMessageSchema(pos));
                    }
                    continue;
                default:
                    continue;
            }
            // Packed lists: tag, length prefix and data.
            if (dataSize > 0) {
                if (memoizeSizes) {
                    unsafe.putInt(value, cachedSizeOffset, dataSize);
                }
                size += zzbn.F(fieldNumber) + zzbn.values(dataSize) + dataSize;
            }
        }
        // Unknown fields always count. Extension sizes are added only when the message has
        // extensions.
        int totalSize = size + getUnknownFieldsSize(unknownFieldSchema, value);
        return hasExtensions ? totalSize + extensionSchema.getExtensions(value).getSerializedSize() : totalSize;
    }

    /**
     * Merges other into message field by field, in table order. Set singular scalars, strings and
     * bytes overwrite. Singular and oneof messages merge with any existing value. Lists and maps
     * are combined by their schemas. An active oneof scalar replaces message's value and case.
     * Outside lite mode, unknown fields and extensions are merged last.
     */
    @Override
    public final void mergeFrom(T message, T other) {
        // Fails fast on a null source.
        other.getClass();
        for (int pos = 0; pos < layout.length; pos += 4) {
            int fieldFlags = getFieldFlags(pos);
            long offset = 0xfffff & fieldFlags;
            int fieldNumber = layout[pos];
            switch ((fieldFlags & 0xff00000) >>> 20) {
                // A scalar is copied only when it is set in other, and setPresence then marks it
                // in message. In lite mode setPresence does nothing, because presence is read back
                // from the copied value itself.
                case 0:
                    if (isFieldSet(other, pos)) {
                        UnsafeUtil.putDouble(message, offset, UnsafeUtil.getDouble(other, offset));
                        setPresence(message, pos);
                    }
                    break;
                case 1:
                    if (isFieldSet(other, pos)) {
                        UnsafeUtil.putFloat(message, offset, UnsafeUtil.getFloat(other, offset));
                        setPresence(message, pos);
                    }
                    break;
                case 2:
                // Long-width types share one copy, as do int-width types 4, 6, 11, 12, 13 and 15.
                // This is the same storage-width grouping that hashCode2 and equals2 use.
                case 3:
                case 5:
                case 14:
                case 16:
                    if (isFieldSet(other, pos)) {
                        UnsafeUtil.putLong(message, offset, UnsafeUtil.getLong(other, offset));
                        setPresence(message, pos);
                    }
                    break;
                case 4:
                case 6:
                case 11:
                case 12:
                case 13:
                case 15:
                    if (isFieldSet(other, pos)) {
                        UnsafeUtil.putInt(message, offset, UnsafeUtil.getInt(other, offset));
                        setPresence(message, pos);
                    }
                    break;
                case 7:
                    if (isFieldSet(other, pos)) {
                        UnsafeUtil.putBoolean(message, offset, UnsafeUtil.getBoolean(other, offset));
                        setPresence(message, pos);
                    }
                    break;
                case 8:
                // Strings and bytes store the object read from other; the test uses isFieldSet, so
                // in lite mode an empty string in other leaves message unchanged.
                case 10:
                    if (isFieldSet(other, pos)) {
                        UnsafeUtil.putObject(message, offset, UnsafeUtil.getObject(other, offset));
                        setPresence(message, pos);
                    }
                    break;
                case 9:
                // Singular message and group fields merge into an existing value instead of
                // replacing it; see mergeSingleField.
                case 17:
                    mergeSingleField(message, other, pos);
                    break;
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                    // Every list type, packed or not, including group lists, is combined by
                    // fieldSchema at the list's offset.
                    fieldSchema.mergeListsAt(message, other, offset);
                    break;
                case 50:
                    // Maps are combined by SchemaUtil through mapFieldSchema at the field's
                    // offset.
                    SchemaUtil.mergeMap(mapFieldSchema, message, other, offset);
                    break;
                // Oneof scalars, strings and bytes (51 to 67, except 60) take other's stored
                // object only when other's case names this field. Message's case int is then set
                // to that number.
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                    if (isFieldPresent(other, fieldNumber, pos)) {
                        UnsafeUtil.putObject(message, offset, UnsafeUtil.getObject(other, offset));
                        setPresenceValue(message, fieldNumber, pos);
                    }
                    break;
                case 60:
                // Oneof message and group members go through mergeMessageField, which merges when
                // both sides have this member active.
                case 68:
                    mergeMessageField(message, other, pos);
                    break;
                default:
                    break;
            }
        }
        // In lite mode unknown fields and extensions are left as they were in message.
        if (!lite) {
            SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);
            if (hasExtensions) {
                SchemaUtil.mergeExtensions(extensionSchema, message, other);
            }
        }
    }

    /**
     * Puts the message into immutable form in place. Each non-null map is swapped for
     * mapFieldSchema's immutable version, each list at repeatedFieldOffsets is made immutable,
     * then unknown fields and, if present, extensions.
     */
    @Override
    public final void clear(T message) {
        int[] mapPositions = mapFieldPositions;
        if (mapPositions != null) {
            for (int pos : mapPositions) {
                // mapFieldPositions holds layout positions, so the offset has to be decoded from
                // the flags word here. repeatedFieldOffsets, used below, already holds offsets.
                long offset = getFieldFlags(pos) & 0xfffff;
                Object mapField = UnsafeUtil.getObject(message, offset);
                // A null map slot is left as it is.
                if (mapField != null) {
                    UnsafeUtil.putObject(message, offset, mapFieldSchema.toImmutable(mapField));
                }
            }
        }
        int[] repeatedOffsets = repeatedFieldOffsets;
        if (repeatedOffsets != null) {
            for (int offset : repeatedOffsets) {
                fieldSchema.makeImmutableListAt(message, offset);
            }
        }
        unknownFieldSchema.makeImmutable(message);
        if (hasExtensions) {
            extensionSchema.makeImmutable(message);
        }
    }

    /**
     * Emits the message to writer in the order it reports. DESCENDING writes unknown fields first,
     * then fields from the last entry to the first with extensions interleaved. In ascending
     * order, lite messages are written in the branch below: fields and extensions interleaved,
     * unknown fields last. Other messages go through writeFieldsAscending.
     */
    @Override
    public final void writeTo(T message, Writer writer) throws zzbn.zzc {
        if (writer.fieldOrder() == GeneratedMessage.Mode.DESCENDING) {
            writeUnknownFields(unknownFieldSchema, message, writer);
            Iterator iterator = null;
            Map.Entry entry = null;
            // The iterator and current entry stay null when there are no extensions, so the
            // interleaving loops below never run.
            if (hasExtensions) {
                FieldSet extensions = extensionSchema.getExtensions(message);
                if (!extensions.isEmpty()) {
                    // A descending iterator lets extensions merge with fields walked from the
                    // highest layout entry down.
                    iterator = extensions.descendingIterator();
                    entry = (Map.Entry) iterator.next();
                }
            }
            // Starting at length - 4 visits the last entry first. For an empty layout pos starts
            // at -4 and the loop is skipped.
            for (int pos = layout.length - 4; pos >= 0; pos -= 4) {
                int fieldFlags = getFieldFlags(pos);
                int fieldNumber = layout[pos];
                // Before each field, every pending extension numbered above it is written. With
                // fields 1, 5, 9 and extensions 3, 7, 12: 12 goes before 9, 7 before 5, 3 before
                // 1. An extension equal to a field number is written after that field, mirroring
                // the ascending branches, where it comes first.
                while (entry != null && extensionSchema.extensionNumber(entry) > fieldNumber) {
                    extensionSchema.serializeExtension(writer, entry);
                    entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
                }
                long offset = fieldFlags & 0xfffff;
                switch ((fieldFlags & 0xff00000) >>> 20) {
                    case 0:
                        // Singular fields are written only when isFieldSet reports them set, so an
                        // unset field produces no output at all.
                        if (isFieldSet(message, pos)) {
                            writer.writeDouble(fieldNumber, UnsafeUtil.getDouble(message, offset));
                        }
                        break;
                    case 1:
                        if (isFieldSet(message, pos)) {
                            writer.writeFloat(fieldNumber, UnsafeUtil.getFloat(message, offset));
                        }
                        break;
                    case 2:
                        if (isFieldSet(message, pos)) {
                            writer.writeInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 3:
                        if (isFieldSet(message, pos)) {
                            writer.writeUInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 4:
                        if (isFieldSet(message, pos)) {
                            writer.writeInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 5:
                        if (isFieldSet(message, pos)) {
                            writer.writeFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 6:
                        if (isFieldSet(message, pos)) {
                            writer.writeFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 7:
                        if (isFieldSet(message, pos)) {
                            writer.writeBool(fieldNumber, UnsafeUtil.getBoolean(message, offset));
                        }
                        break;
                    case 8:
                        if (isFieldSet(message, pos)) {
                            // Type 8 may hold a String or a zzbb; writeStringOrBytes picks the
                            // writer call from the runtime type.
                            writeStringOrBytes(fieldNumber, UnsafeUtil.getObject(message, offset), writer);
                        }
                        break;
                    case 9:
                        if (isFieldSet(message, pos)) {
                            // Nested messages are written with the schema from getMessageSchema,
                            // which the writer uses for the inner fields.
                            writer.writeMessage(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    case 10:
                        if (isFieldSet(message, pos)) {
                            writer.writeBytes(fieldNumber, (zzbb) UnsafeUtil.getObject(message, offset));
                        }
                        break;
                    case 11:
                        if (isFieldSet(message, pos)) {
                            writer.writeUInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 12:
                        if (isFieldSet(message, pos)) {
                            writer.writeEnum(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 13:
                        if (isFieldSet(message, pos)) {
                            writer.writeSFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 14:
                        if (isFieldSet(message, pos)) {
                            writer.writeSFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 15:
                        if (isFieldSet(message, pos)) {
                            writer.writeSInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 16:
                        if (isFieldSet(message, pos)) {
                            writer.writeSInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 17:
                        if (isFieldSet(message, pos)) {
                            writer.writeGroup(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    // Repeated types pass the field number from the layout and the stored list to
                    // SchemaUtil. The flag is false for types 18 to 34 and true for their
                    // counterparts 35 to 48, which reuse the same helpers.
                    case 18:
                        SchemaUtil.writeDoubleList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 19:
                        SchemaUtil.writeFloatList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 20:
                        SchemaUtil.writeInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 21:
                        SchemaUtil.writeUInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 22:
                        SchemaUtil.writeInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 23:
                        SchemaUtil.writeFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 24:
                        SchemaUtil.writeFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 25:
                        SchemaUtil.writeBoolList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 26:
                        SchemaUtil.writeStringList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer);
                        break;
                    case 27:
                        SchemaUtil.writeMessageList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                getMessageSchema(pos));
                        break;
                    case 28:
                        SchemaUtil.writeBytesList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer);
                        break;
                    case 29:
                        SchemaUtil.writeUInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 30:
                        SchemaUtil.writeEnumList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 31:
                        SchemaUtil.writeSFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 32:
                        SchemaUtil.writeSFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 33:
                        SchemaUtil.writeSInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 34:
                        SchemaUtil.writeSInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 35:
                        SchemaUtil.writeDoubleList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 36:
                        SchemaUtil.writeFloatList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 37:
                        SchemaUtil.writeInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 38:
                        SchemaUtil.writeUInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 39:
                        SchemaUtil.writeInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 40:
                        SchemaUtil.writeFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 41:
                        SchemaUtil.writeFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 42:
                        SchemaUtil.writeBoolList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 43:
                        SchemaUtil.writeUInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 44:
                        SchemaUtil.writeEnumList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 45:
                        SchemaUtil.writeSFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 46:
                        SchemaUtil.writeSFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 47:
                        SchemaUtil.writeSInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 48:
                        SchemaUtil.writeSInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 49:
                        SchemaUtil.writeGroupList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                getMessageSchema(pos));
                        break;
                    case 50:
                        // Map fields pass their layout position so writeMapEntry can fetch the
                        // default entry for metadata; a null map is skipped there.
                        writeMapEntry(writer, fieldNumber, UnsafeUtil.getObject(message, offset), pos);
                        break;
                    case 51:
                        // Oneof members are written only when the case int holds this field
                        // number. The stored boxed value is unboxed by the matching getter.
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeDouble(fieldNumber, getDoubleField(message, offset));
                        }
                        break;
                    case 52:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeFloat(fieldNumber, getFloatField(message, offset));
                        }
                        break;
                    case 53:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeInt64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 54:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeUInt64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 55:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeInt32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 56:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeFixed64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 57:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeFixed32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 58:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeBool(fieldNumber, getBooleanField(message, offset));
                        }
                        break;
                    case 59:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writeStringOrBytes(fieldNumber, UnsafeUtil.getObject(message, offset), writer);
                        }
                        break;
                    case 60:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeMessage(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    case 61:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeBytes(fieldNumber, (zzbb) UnsafeUtil.getObject(message, offset));
                        }
                        break;
                    case 62:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeUInt32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 63:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeEnum(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 64:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSFixed32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 65:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSFixed64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 66:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSInt32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 67:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSInt64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 68:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeGroup(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    default:
                        break;
                }
            }
            // Extensions numbered below every field are still pending after the walk and are
            // written last in descending order.
            while (entry != null) {
                extensionSchema.serializeExtension(writer, entry);
                entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
            }
            return;
        }
        // Lite ascending branch. Fields go from the first layout entry up, each field is preceded
        // by the extensions numbered up to it, and unknown fields close the output.
        if (lite) {
            Iterator iterator = null;
            Map.Entry entry = null;
            if (hasExtensions) {
                FieldSet extensions = extensionSchema.getExtensions(message);
                if (!extensions.isEmpty()) {
                    // An ascending iterator walks extensions in the same direction as the layout
                    // walk below.
                    iterator = extensions.iterator();
                    entry = (Map.Entry) iterator.next();
                }
            }
            int length = layout.length;
            for (int pos = 0; pos < length; pos += 4) {
                int fieldFlags = getFieldFlags(pos);
                int fieldNumber = layout[pos];
                // With fields 1, 5, 9 and extensions 3, 7, 12: 3 is written before 5, 7 before 9,
                // and 12 after the loop. An extension equal to a field number comes before that
                // field.
                while (entry != null && extensionSchema.extensionNumber(entry) <= fieldNumber) {
                    extensionSchema.serializeExtension(writer, entry);
                    entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
                }
                long offset = fieldFlags & 0xfffff;
                switch ((fieldFlags & 0xff00000) >>> 20) {
                    case 0:
                        // Presence here comes from isFieldSet, which in lite mode means a
                        // non-default stored value.
                        if (isFieldSet(message, pos)) {
                            writer.writeDouble(fieldNumber, UnsafeUtil.getDouble(message, offset));
                        }
                        break;
                    case 1:
                        if (isFieldSet(message, pos)) {
                            writer.writeFloat(fieldNumber, UnsafeUtil.getFloat(message, offset));
                        }
                        break;
                    case 2:
                        if (isFieldSet(message, pos)) {
                            writer.writeInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 3:
                        if (isFieldSet(message, pos)) {
                            writer.writeUInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 4:
                        if (isFieldSet(message, pos)) {
                            writer.writeInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 5:
                        if (isFieldSet(message, pos)) {
                            writer.writeFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 6:
                        if (isFieldSet(message, pos)) {
                            writer.writeFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 7:
                        if (isFieldSet(message, pos)) {
                            writer.writeBool(fieldNumber, UnsafeUtil.getBoolean(message, offset));
                        }
                        break;
                    case 8:
                        if (isFieldSet(message, pos)) {
                            writeStringOrBytes(fieldNumber, UnsafeUtil.getObject(message, offset), writer);
                        }
                        break;
                    case 9:
                        if (isFieldSet(message, pos)) {
                            writer.writeMessage(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    case 10:
                        if (isFieldSet(message, pos)) {
                            writer.writeBytes(fieldNumber, (zzbb) UnsafeUtil.getObject(message, offset));
                        }
                        break;
                    case 11:
                        if (isFieldSet(message, pos)) {
                            writer.writeUInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 12:
                        if (isFieldSet(message, pos)) {
                            writer.writeEnum(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 13:
                        if (isFieldSet(message, pos)) {
                            writer.writeSFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 14:
                        if (isFieldSet(message, pos)) {
                            writer.writeSFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 15:
                        if (isFieldSet(message, pos)) {
                            writer.writeSInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                        }
                        break;
                    case 16:
                        if (isFieldSet(message, pos)) {
                            writer.writeSInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                        }
                        break;
                    case 17:
                        if (isFieldSet(message, pos)) {
                            writer.writeGroup(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    case 18:
                        SchemaUtil.writeDoubleList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 19:
                        SchemaUtil.writeFloatList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 20:
                        SchemaUtil.writeInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 21:
                        SchemaUtil.writeUInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 22:
                        SchemaUtil.writeInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 23:
                        SchemaUtil.writeFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 24:
                        SchemaUtil.writeFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 25:
                        SchemaUtil.writeBoolList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 26:
                        SchemaUtil.writeStringList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer);
                        break;
                    case 27:
                        SchemaUtil.writeMessageList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                getMessageSchema(pos));
                        break;
                    case 28:
                        SchemaUtil.writeBytesList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer);
                        break;
                    case 29:
                        SchemaUtil.writeUInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 30:
                        SchemaUtil.writeEnumList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 31:
                        SchemaUtil.writeSFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 32:
                        SchemaUtil.writeSFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 33:
                        SchemaUtil.writeSInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 34:
                        SchemaUtil.writeSInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                false);
                        break;
                    case 35:
                        SchemaUtil.writeDoubleList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 36:
                        SchemaUtil.writeFloatList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 37:
                        SchemaUtil.writeInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 38:
                        SchemaUtil.writeUInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 39:
                        SchemaUtil.writeInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 40:
                        SchemaUtil.writeFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 41:
                        SchemaUtil.writeFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 42:
                        SchemaUtil.writeBoolList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 43:
                        SchemaUtil.writeUInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 44:
                        SchemaUtil.writeEnumList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 45:
                        SchemaUtil.writeSFixed32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 46:
                        SchemaUtil.writeSFixed64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 47:
                        SchemaUtil.writeSInt32List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 48:
                        SchemaUtil.writeSInt64List(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                true);
                        break;
                    case 49:
                        SchemaUtil.writeGroupList(layout[pos], (List) UnsafeUtil.getObject(message, offset), writer,
                                getMessageSchema(pos));
                        break;
                    case 50:
                        writeMapEntry(writer, fieldNumber, UnsafeUtil.getObject(message, offset), pos);
                        break;
                    case 51:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeDouble(fieldNumber, getDoubleField(message, offset));
                        }
                        break;
                    case 52:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeFloat(fieldNumber, getFloatField(message, offset));
                        }
                        break;
                    case 53:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeInt64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 54:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeUInt64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 55:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeInt32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 56:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeFixed64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 57:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeFixed32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 58:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeBool(fieldNumber, getBooleanField(message, offset));
                        }
                        break;
                    case 59:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writeStringOrBytes(fieldNumber, UnsafeUtil.getObject(message, offset), writer);
                        }
                        break;
                    case 60:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeMessage(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    case 61:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeBytes(fieldNumber, (zzbb) UnsafeUtil.getObject(message, offset));
                        }
                        break;
                    case 62:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeUInt32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 63:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeEnum(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 64:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSFixed32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 65:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSFixed64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 66:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSInt32(fieldNumber, getIntField(message, offset));
                        }
                        break;
                    case 67:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeSInt64(fieldNumber, getLongField(message, offset));
                        }
                        break;
                    case 68:
                        if (isFieldPresent(message, fieldNumber, pos)) {
                            writer.writeGroup(fieldNumber, UnsafeUtil.getObject(message, offset),
                                    getMessageSchema(pos));
                        }
                        break;
                    default:
                        break;
                }
            }
            // Extensions numbered above every field are written after the last field.
            while (entry != null) {
                extensionSchema.serializeExtension(writer, entry);
                entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
            }
            // Unknown fields always come last in lite ascending output, after all fields and
            // extensions.
            writeUnknownFields(unknownFieldSchema, message, writer);
            return;
        }
        // Non-lite ascending output goes to writeFieldsAscending, which tests cached presence
        // words instead of calling isFieldSet per field.
        writeFieldsAscending(message, writer);
    }

    /**
     * Combines every entry into a rolling hash with multiplier 53, then folds in unknown fields
     * and, when present, extensions. Singular types 0 to 17 are hashed whatever their presence
     * bits say, so an unset field contributes its stored default. Oneof members count only when
     * their case is active. Two int fields holding 3 and 4 give (0 * 53 + 3) * 53 + 4 = 163 before
     * the unknown-field step.
     */
    @Override
    public final int hashCode2(T message) {
        int length = layout.length;
        int hash = 0;
        for (int pos = 0; pos < length; pos += 4) {
            int fieldFlags = getFieldFlags(pos);
            int fieldNumber = layout[pos];
            long offset = 0xfffff & fieldFlags;
            switch ((fieldFlags & 0xff00000) >>> 20) {
                case 0:
                    // Doubles hash through their bit pattern via doubleToLongBits and hashLong;
                    // floats, below, use floatToIntBits.
                    hash = hash * 53 + MessageUtil.hashLong(
                            Double.doubleToLongBits(UnsafeUtil.getDouble(message, offset)));
                    break;
                case 1:
                    hash = hash * 53 + Float.floatToIntBits(UnsafeUtil.getFloat(message, offset));
                    break;
                case 2:
                case 3:
                case 5:
                case 14:
                case 16:
                    // Long-width types share hashLong on the raw stored long; int-width types
                    // below add the int itself.
                    hash = hash * 53 + MessageUtil.hashLong(UnsafeUtil.getLong(message, offset));
                    break;
                case 4:
                case 6:
                case 11:
                case 12:
                case 13:
                case 15:
                    hash = hash * 53 + UnsafeUtil.getInt(message, offset);
                    break;
                case 7:
                    hash = hash * 53 + MessageUtil.hashBoolean(UnsafeUtil.getBoolean(message, offset));
                    break;
                case 8:
                    hash = hash * 53 + ((String) UnsafeUtil.getObject(message, offset)).hashCode();
                    break;
                case 9:
                case 17: {
                    Object objectField = UnsafeUtil.getObject(message, offset);
                    // A null nested message contributes the constant 37 rather than a hash of the
                    // object.
                    hash = hash * 53 + (objectField != null ? objectField.hashCode() : 37);
                    break;
                }
                case 10:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                    // Bytes, lists and maps delegate to the stored object's own hashCode, so equal
                    // lists or maps give equal contributions.
                    hash = hash * 53 + UnsafeUtil.getObject(message, offset).hashCode();
                    break;
                case 51:
                    // Oneof members add to the hash only when their case matches, so an inactive
                    // member leaves the running value unchanged.
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        hash = hash * 53 + MessageUtil.hashLong(
                                Double.doubleToLongBits(getDoubleField(message, offset)));
                    }
                    break;
                case 52:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        hash = hash * 53 + Float.floatToIntBits(getFloatField(message, offset));
                    }
                    break;
                case 53:
                case 54:
                case 56:
                case 65:
                case 67:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        hash = hash * 53 + MessageUtil.hashLong(getLongField(message, offset));
                    }
                    break;
                case 55:
                case 57:
                case 62:
                case 63:
                case 64:
                case 66:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        hash = hash * 53 + getIntField(message, offset);
                    }
                    break;
                case 58:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        hash = hash * 53 + MessageUtil.hashBoolean(getBooleanField(message, offset));
                    }
                    break;
                case 59:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        hash = hash * 53 + ((String) UnsafeUtil.getObject(message, offset)).hashCode();
                    }
                    break;
                case 60:
                case 61:
                case 68:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        hash = hash * 53 + UnsafeUtil.getObject(message, offset).hashCode();
                    }
                    break;
                default:
                    break;
            }
        }
        // Unknown fields are mixed in for every message; extensions add one more round only when
        // the message has any.
        int result = hash * 53 + unknownFieldSchema.getFromMessage(message).hashCode();
        return hasExtensions ? result * 53 + extensionSchema.getExtensions(message).hashCode() : result;
    }

    /**
     * Compares two messages entry by entry and returns false at the first mismatch. Singular
     * fields must agree on presence and stored value, lists and maps on SchemaUtil.safeEquals, and
     * oneof members on the case int and stored object. Finally, unknown fields and, if present,
     * extensions must be equal.
     */
    @Override
    public final boolean equals2(T message, T other) {
        int length = layout.length;
        for (int pos = 0; pos < length; pos += 4) {
            int fieldFlags = getFieldFlags(pos);
            long offset = fieldFlags & 0xfffff;
            switch ((fieldFlags & 0xff00000) >>> 20) {
                // Doubles share the long comparison and floats the int comparison, so both are
                // compared by their stored bit patterns. Thus 0.0 and -0.0 differ, while NaNs with
                // identical bits match.
                case 0:
                case 2:
                case 3:
                case 5:
                case 14:
                case 16:
                    // Presence is compared before the value. A set field never equals an unset
                    // one, and in lite mode presence itself depends on the value.
                    if (!presenceEquals(message, other, pos)
                            || UnsafeUtil.getLong(message, offset) != UnsafeUtil.getLong(other, offset)) {
                        return false;
                    }
                    break;
                case 1:
                case 4:
                case 6:
                case 11:
                case 12:
                case 13:
                case 15:
                    if (!presenceEquals(message, other, pos)
                            || UnsafeUtil.getInt(message, offset) != UnsafeUtil.getInt(other, offset)) {
                        return false;
                    }
                    break;
                case 7:
                    if (!presenceEquals(message, other, pos)
                            || UnsafeUtil.getBoolean(message, offset) != UnsafeUtil.getBoolean(other, offset)) {
                        return false;
                    }
                    break;
                case 8:
                // Strings, nested messages, bytes and groups use safeEquals after the presence
                // check, so two null slots compare through safeEquals as well.
                case 9:
                case 10:
                case 17:
                    if (!presenceEquals(message, other, pos) || !SchemaUtil.safeEquals(
                            UnsafeUtil.getObject(message, offset), UnsafeUtil.getObject(other, offset))) {
                        return false;
                    }
                    break;
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                    // Lists and maps have no presence bit; their stored objects are compared
                    // directly with safeEquals.
                    if (!SchemaUtil.safeEquals(UnsafeUtil.getObject(message, offset),
                            UnsafeUtil.getObject(other, offset))) {
                        return false;
                    }
                    break;
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68: {
                    // The case int lives at the presence-info offset. Two messages with different
                    // active members fail here before their values are looked at.
                    long caseOffset = getPresenceInfo(pos) & 0xfffff;
                    if (UnsafeUtil.getInt(message, caseOffset) != UnsafeUtil.getInt(other, caseOffset)
                            || !SchemaUtil.safeEquals(UnsafeUtil.getObject(message, offset),
                            UnsafeUtil.getObject(other, offset))) {
                        return false;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Unknown fields must match too; extensions are compared only for a message type that has
        // them.
        if (!unknownFieldSchema.getFromMessage(message).equals(unknownFieldSchema.getFromMessage(other))) {
            return false;
        }
        if (hasExtensions) {
            return extensionSchema.getExtensions(message).equals(extensionSchema.getExtensions(other));
        }
        return true;
    }

    /**
     * Oneof values are stored boxed in an Object slot, so these getters cast and unbox. Callers
     * check isFieldPresent first, since unboxing a null slot would throw NullPointerException.
     */
    private static <T> boolean getBooleanField(T message, long offset) {
        return (Boolean) UnsafeUtil.getObject(message, offset);
    }

    private static <T> long getLongField(T message, long offset) {
        return (Long) UnsafeUtil.getObject(message, offset);
    }

    private static <T> int getIntField(T message, long offset) {
        return (Integer) UnsafeUtil.getObject(message, offset);
    }

    private static <T> float getFloatField(T message, long offset) {
        return (Float) UnsafeUtil.getObject(message, offset);
    }

    private static <T> double getDoubleField(T message, long offset) {
        return (Double) UnsafeUtil.getObject(message, offset);
    }

    /**
     * Unchecked cast of the list stored at the offset; the element type is whatever the caller
     * expects.
     */
    private static <E> List<E> getListField(Object message, long offset) {
        return (List) UnsafeUtil.getObject(message, offset);
    }

    /**
     * Compares presence, not values. In lite mode this means both fields are non-default, or both
     * default.
     */
    private final boolean presenceEquals(T message, T other, int pos) {
        return isFieldSet(message, pos) == isFieldSet(other, pos);
    }

    /**
     * Merges a oneof message or group member from other. Nothing happens unless other's case names
     * this field. Message's current value is used only when its own case names this field too, so
     * another active member is replaced. For example, message case 7 and other case 4 at this
     * entry give messageValue null; other's object is stored and the case becomes 4.
     */
    private final void mergeMessageField(T message, T other, int pos) {
        int fieldFlags = getFieldFlags(pos);
        int fieldNumber = layout[pos];
        long offset = fieldFlags & 0xfffff;
        if (!isFieldPresent(other, fieldNumber, pos)) {
            return;
        }
        Object messageValue = isFieldPresent(message, fieldNumber, pos) ? UnsafeUtil.getObject(message, offset) : null;
        Object otherValue = UnsafeUtil.getObject(other, offset);
        if (messageValue != null && otherValue != null) {
            // Both sides hold a value, so MessageUtil.mergeMessage combines them and its result
            // replaces message's slot before the case is set.
            UnsafeUtil.putObject(message, offset, MessageUtil.mergeMessage(messageValue, otherValue));
            setPresenceValue(message, fieldNumber, pos);
            return;
        }
        // Message had no active value for this member, so other's object is stored as is; a null
        // in other leaves message untouched.
        if (otherValue != null) {
            UnsafeUtil.putObject(message, offset, otherValue);
            setPresenceValue(message, fieldNumber, pos);
        }
    }

    /**
     * Non-lite ascending writer with the same interleaving as the lite branch of writeTo. Singular
     * presence is tested against presence words loaded once per distinct word offset, and unknown
     * fields are written after the last field and extension.
     */
    private final void writeFieldsAscending(T message, Writer writer) throws zzbn.zzc {
        Iterator iterator = null;
        Map.Entry entry = null;
        if (hasExtensions) {
            FieldSet extensions = extensionSchema.getExtensions(message);
            if (!extensions.isEmpty()) {
                iterator = extensions.iterator();
                entry = (Map.Entry) iterator.next();
            }
        }
        int length = layout.length;
        int currentPresenceFieldOffset = -1;
        int currentPresenceField = 0;
        for (int pos = 0; pos < length; pos += 4) {
            int fieldFlags = getFieldFlags(pos);
            int fieldNumber = layout[pos];
            int fieldType = (0xff00000 & fieldFlags) >>> 20;
            int presenceMask;
            // Types 0 to 17 load their presence word and reuse it while consecutive fields share
            // an offset. Other types get a zero mask, which their cases do not read.
            if (!lite && fieldType <= 17) {
                int presenceInfo = layout[pos + 2];
                int presenceOffset = presenceInfo & 0xfffff;
                if (presenceOffset != currentPresenceFieldOffset) {
                    currentPresenceField = unsafe.getInt(message, presenceOffset);
                    currentPresenceFieldOffset = presenceOffset;
                }
                presenceMask = 1 << (presenceInfo >>> 20);
            } else {
                presenceMask = 0;
            }
            // Extensions numbered at or below this field are written first, so an extension and a
            // field with the same number come out extension first.
            while (entry != null && extensionSchema.extensionNumber(entry) <= fieldNumber) {
                extensionSchema.serializeExtension(writer, entry);
                entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
            }
            long offset = fieldFlags & 0xfffff;
            switch (fieldType) {
                case 0:
                    // A field is written when its bit is on in the cached word; with mask 0 from a
                    // non-presence type this test is false, but those cases never reach it.
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeDouble(fieldNumber, UnsafeUtil.getDouble(message, offset));
                    }
                    break;
                case 1:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeFloat(fieldNumber, UnsafeUtil.getFloat(message, offset));
                    }
                    break;
                case 2:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeInt64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 3:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeUInt64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 4:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeInt32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 5:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeFixed64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 6:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeFixed32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 7:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeBool(fieldNumber, UnsafeUtil.getBoolean(message, offset));
                    }
                    break;
                case 8:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writeStringOrBytes(fieldNumber, unsafe.getObject(message, offset), writer);
                    }
                    break;
                case 9:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeMessage(fieldNumber, unsafe.getObject(message, offset), getMessageSchema(pos));
                    }
                    break;
                case 10:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeBytes(fieldNumber, (zzbb) unsafe.getObject(message, offset));
                    }
                    break;
                case 11:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeUInt32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 12:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeEnum(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 13:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeSFixed32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 14:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeSFixed64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 15:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeSInt32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 16:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeSInt64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 17:
                    if ((presenceMask & currentPresenceField) != 0) {
                        writer.writeGroup(fieldNumber, unsafe.getObject(message, offset), getMessageSchema(pos));
                    }
                    break;
                case 18:
                    // Repeated types write the list as stored; SchemaUtil gets the layout's field
                    // number and the packed flag, false here for 18 to 34.
                    SchemaUtil.writeDoubleList(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 19:
                    SchemaUtil.writeFloatList(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 20:
                    SchemaUtil.writeInt64List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 21:
                    SchemaUtil.writeUInt64List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 22:
                    SchemaUtil.writeInt32List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 23:
                    SchemaUtil.writeFixed64List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 24:
                    SchemaUtil.writeFixed32List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 25:
                    SchemaUtil.writeBoolList(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 26:
                    SchemaUtil.writeStringList(layout[pos], (List) unsafe.getObject(message, offset), writer);
                    break;
                case 27:
                    SchemaUtil.writeMessageList(layout[pos], (List) unsafe.getObject(message, offset), writer,
                            getMessageSchema(pos));
                    break;
                case 28:
                    SchemaUtil.writeBytesList(layout[pos], (List) unsafe.getObject(message, offset), writer);
                    break;
                case 29:
                    SchemaUtil.writeUInt32List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 30:
                    SchemaUtil.writeEnumList(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 31:
                    SchemaUtil.writeSFixed32List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 32:
                    SchemaUtil.writeSFixed64List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 33:
                    SchemaUtil.writeSInt32List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 34:
                    SchemaUtil.writeSInt64List(layout[pos], (List) unsafe.getObject(message, offset), writer, false);
                    break;
                case 35:
                    SchemaUtil.writeDoubleList(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 36:
                    SchemaUtil.writeFloatList(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 37:
                    SchemaUtil.writeInt64List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 38:
                    SchemaUtil.writeUInt64List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 39:
                    SchemaUtil.writeInt32List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 40:
                    SchemaUtil.writeFixed64List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 41:
                    SchemaUtil.writeFixed32List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 42:
                    SchemaUtil.writeBoolList(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 43:
                    SchemaUtil.writeUInt32List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 44:
                    SchemaUtil.writeEnumList(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 45:
                    SchemaUtil.writeSFixed32List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 46:
                    SchemaUtil.writeSFixed64List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 47:
                    SchemaUtil.writeSInt32List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 48:
                    SchemaUtil.writeSInt64List(layout[pos], (List) unsafe.getObject(message, offset), writer, true);
                    break;
                case 49:
                    SchemaUtil.writeGroupList(layout[pos], (List) unsafe.getObject(message, offset), writer,
                            getMessageSchema(pos));
                    break;
                case 50:
                    // Map slots go through writeMapEntry, which looks up metadata by layout
                    // position and skips a null map.
                    writeMapEntry(writer, fieldNumber, unsafe.getObject(message, offset), pos);
                    break;
                case 51:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeDouble(fieldNumber, getDoubleField(message, offset));
                    }
                    break;
                case 52:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeFloat(fieldNumber, getFloatField(message, offset));
                    }
                    break;
                case 53:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeInt64(fieldNumber, getLongField(message, offset));
                    }
                    break;
                case 54:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeUInt64(fieldNumber, getLongField(message, offset));
                    }
                    break;
                case 55:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeInt32(fieldNumber, getIntField(message, offset));
                    }
                    break;
                case 56:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeFixed64(fieldNumber, getLongField(message, offset));
                    }
                    break;
                case 57:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeFixed32(fieldNumber, getIntField(message, offset));
                    }
                    break;
                case 58:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeBool(fieldNumber, getBooleanField(message, offset));
                    }
                    break;
                case 59:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writeStringOrBytes(fieldNumber, unsafe.getObject(message, offset), writer);
                    }
                    break;
                case 60:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeMessage(fieldNumber, unsafe.getObject(message, offset), getMessageSchema(pos));
                    }
                    break;
                case 61:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeBytes(fieldNumber, (zzbb) unsafe.getObject(message, offset));
                    }
                    break;
                case 62:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeUInt32(fieldNumber, getIntField(message, offset));
                    }
                    break;
                case 63:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeEnum(fieldNumber, getIntField(message, offset));
                    }
                    break;
                case 64:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeSFixed32(fieldNumber, getIntField(message, offset));
                    }
                    break;
                case 65:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeSFixed64(fieldNumber, getLongField(message, offset));
                    }
                    break;
                case 66:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeSInt32(fieldNumber, getIntField(message, offset));
                    }
                    break;
                case 67:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeSInt64(fieldNumber, getLongField(message, offset));
                    }
                    break;
                case 68:
                    if (isFieldPresent(message, fieldNumber, pos)) {
                        writer.writeGroup(fieldNumber, unsafe.getObject(message, offset), getMessageSchema(pos));
                    }
                    break;
                default:
                    break;
            }
        }
        // Extensions numbered above every field, then unknown fields, finish the output.
        while (entry != null) {
            extensionSchema.serializeExtension(writer, entry);
            entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
        }
        writeUnknownFields(unknownFieldSchema, message, writer);
    }

    // Stores the field number as the current case of the oneof at this position.
    private final void setPresenceValue(T message, int fieldNumber, int pos) {
        // The case offset comes from the low 20 bits of the presence info; any earlier case value
        // stored there is overwritten.
        UnsafeUtil.putInt(message, getPresenceInfo(pos) & 0xfffff, fieldNumber);
    }

    /**
     * ORs the field's presence bit into its word and keeps the bits of other fields in that word.
     * Info (3 << 20) | 16 with word 0b0001 at offset 16 stores 0b1001. Does nothing in lite mode.
     */
    private final void setPresence(T message, int pos) {
        if (lite) {
            return;
        }
        int presenceInfo = getPresenceInfo(pos);
        long presenceOffset = 0xfffff & presenceInfo;
        UnsafeUtil.putInt(message, presenceOffset,
                1 << (presenceInfo >>> 20) | UnsafeUtil.getInt(message, presenceOffset));
    }

    /**
     * Maps a field number to its layout position, or returns -1 when absent. Numbers below
     * denseEnd are indexed directly, and the stored number must match, since gaps hold -1. Larger
     * numbers up to maxFieldNumber use binary search over the entries after the dense block, which
     * must be sorted by field number.
     */
    private final int findFieldIndex(int fieldNumber) {
        int min = minFieldNumber;
        if (fieldNumber >= min) {
            int dense = denseEnd;
            if (fieldNumber < dense) {
                // Subtraction binds tighter than the shift, so this is (fieldNumber - min) * 4.
                // For min 1 and number 3 that gives pos 8.
                int pos = fieldNumber - min << 2;
                if (layout[pos] == fieldNumber) {
                    return pos;
                }
                return -1;
            }
            if (fieldNumber <= maxFieldNumber) {
                // low is the entry index just past the dense block, and high is the last entry
                // index. For min 1 and denseEnd 4, low is 3, which is position 12.
                int low = dense - min;
                int high = layout.length / 4 - 1;
                while (low <= high) {
                    // Computes (high + low) >>> 1; the unsigned shift keeps the midpoint
                    // non-negative even if the sum overflows.
                    int mid = high + low >>> 1;
                    // Entry index times 4 gives the layout position whose first int is the field
                    // number being compared.
                    int pos = mid << 2;
                    int number = layout[pos];
                    if (fieldNumber == number) {
                        return pos;
                    }
                    if (fieldNumber < number) {
                        high = mid - 1;
                    } else {
                        low = mid + 1;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Third int of the entry. It holds the presence bit index above bit 20 and the word offset
     * below; for oneof members it holds the case-field offset with bit 0.
     */
    private final int getPresenceInfo(int pos) {
        return layout[pos + 2];
    }

    /**
     * Second int of the entry. It holds the type id in bits 20-27 and the field offset in the low
     * 20 bits, plus the required flag 0x10000000 and the flag newInstance sets from enforcesUtf8,
     * 0x20000000.
     */
    private final int getFieldFlags(int pos) {
        return layout[pos + 1];
    }

    /**
     * First objects slot for the entry, at (pos / 4) * 2; pos 8 reads objects[4]. For map fields
     * it holds the default entry that mapFieldSchema reads metadata from.
     */
    private final Object getFieldDefault(int pos) {
        return objects[pos / 4 << 1];
    }

    /**
     * Returns the nested schema for a message-typed entry. On first use it resolves the class in
     * the second slot through SchemaRegistry and stores the result in the first slot, so later
     * calls skip the lookup. The first slot is shared with getFieldDefault, which only map entries
     * use.
     */
    private final Schema getMessageSchema(int pos) {
        int index = pos / 4 << 1;
        Schema schema = (Schema) objects[index];
        if (schema != null) {
            return schema;
        }
        Schema loaded = SchemaRegistry.getInstance().schemaFor((Class) objects[index + 1]);
        objects[index] = loaded;
        return loaded;
    }

    /**
     * Reads the nested message at the offset in the flags word and hands it to the given schema's
     * own isInitialized.
     */
    private static boolean isInitializedField(Object value, int fieldFlags, Schema schema) {
        return schema.isInitialized(UnsafeUtil.getObject(value, fieldFlags & 0xfffff));
    }

    /**
     * Presence test used by isInitialized. Lite mode defers to isFieldSet; otherwise the caller's
     * preloaded word is tested against the mask.
     */
    private final boolean isPresent(T message, int pos, int presenceValue, int presenceMask) {
        if (lite) {
            return isFieldSet(message, pos);
        }
        return (presenceValue & presenceMask) != 0;
    }

    /**
     * A oneof member is present when the case int at its presence offset equals its field number;
     * any other value, such as 0 or another member's number, means absent.
     */
    private final boolean isFieldPresent(T message, int fieldNumber, int pos) {
        return UnsafeUtil.getInt(message, getPresenceInfo(pos) & 0xfffff) == fieldNumber;
    }

    /**
     * Presence of a singular field (types 0 to 17). Non-lite fields test one bit of their presence
     * word. Lite fields fall into the switch, which throws IllegalArgumentException for any type
     * it does not list, such as lists, maps and oneof members.
     */
    private final boolean isFieldSet(T message, int pos) {
        if (lite) {
            int fieldFlags = getFieldFlags(pos);
            long offset = fieldFlags & 0xfffff;
            // Without presence bits a field counts as set when it holds a non-default value.
            switch ((fieldFlags & 0xff00000) >>> 20) {
                case 0:
                    return UnsafeUtil.getDouble(message, offset) != 0.0;
                case 1:
                    return UnsafeUtil.getFloat(message, offset) != 0.0F;
                case 2:
                case 3:
                case 5:
                case 14:
                case 16:
                    return UnsafeUtil.getLong(message, offset) != 0L;
                case 4:
                case 6:
                case 11:
                case 12:
                case 13:
                case 15:
                    return UnsafeUtil.getInt(message, offset) != 0;
                case 7:
                    return UnsafeUtil.getBoolean(message, offset);
                case 8: {
                    Object objectField = UnsafeUtil.getObject(message, offset);
                    // An empty String counts as unset. A zzbb counts as unset when it equals
                    // zzbb.zzfi, and any other object is rejected with IllegalArgumentException.
                    if (objectField instanceof String) {
                        return !((String) objectField).isEmpty();
                    }
                    if (!(objectField instanceof zzbb)) {
                        throw new IllegalArgumentException();
                    }
                    return !zzbb.zzfi.equals(objectField);
                }
                case 9:
                // Messages and groups count as set when their slot is non-null.
                case 17:
                    return UnsafeUtil.getObject(message, offset) != null;
                case 10:
                    return !zzbb.zzfi.equals(UnsafeUtil.getObject(message, offset));
                default:
                    throw new IllegalArgumentException();
            }
        }
        int presenceInfo = getPresenceInfo(pos);
        // Tests one bit of the word at the low 20 bits of the info. Info (5 << 20) | 24 tests bit
        // value 32 (1 << 5) of the int at offset 24.
        return (UnsafeUtil.getInt(message, presenceInfo & 0xfffff) & 1 << (presenceInfo >>> 20)) != 0;
    }

    /**
     * Merges a singular message or group from other when other has it set. An existing value in
     * message is merged through MessageUtil.mergeMessage, and an empty slot takes other's value;
     * presence is marked either way. A set field in other with a null value changes nothing.
     */
    private final void mergeSingleField(T message, T other, int pos) {
        long offset = getFieldFlags(pos) & 0xfffff;
        if (!isFieldSet(other, pos)) {
            return;
        }
        Object messageValue = UnsafeUtil.getObject(message, offset);
        Object otherValue = UnsafeUtil.getObject(other, offset);
        if (messageValue != null && otherValue != null) {
            UnsafeUtil.putObject(message, offset, MessageUtil.mergeMessage(messageValue, otherValue));
            setPresence(message, pos);
            return;
        }
        if (otherValue != null) {
            UnsafeUtil.putObject(message, offset, otherValue);
            setPresence(message, pos);
        }
    }

    /**
     * Writes one map field with metadata from the entry's default and data from mapFieldSchema. A
     * null map slot produces no output.
     */
    private final <K, V> void writeMapEntry(Writer writer, int fieldNumber, Object mapField, int pos)
            throws zzbn.zzc {
        if (mapField != null) {
            writer.writeMap(fieldNumber, mapFieldSchema.forMapMetadata(getFieldDefault(pos)),
                    mapFieldSchema.forMapData(mapField));
        }
    }

    /**
     * Fetches the unknown-field set from the message and lets the schema write it to the writer.
     */
    private static void writeUnknownFields(UnknownFieldSchema schema, Object message, Writer writer)
            throws zzbn.zzc {
        schema.writeTo(schema.getFromMessage(message), writer);
    }

    /**
     * Writes String values as strings. Anything else is cast to zzbb and written as bytes, so any
     * other type throws ClassCastException.
     */
    private static void writeStringOrBytes(int fieldNumber, Object value, Writer writer) throws zzbn.zzc {
        if (value instanceof String) {
            writer.writeString(fieldNumber, (String) value);
            return;
        }
        writer.writeBytes(fieldNumber, (zzbb) value);
    }

    /**
     * Builds the schema from a ParsedMessageInfo. It allocates four layout ints and two object
     * slots per entry, then walks the fields in order. The dense range is padded with -1 entries,
     * and each field gets its packed number, flags and presence info. Map positions and list
     * offsets are recorded for clear.
     */
    static <T> MessageSchema<T> newInstance(Class<T> messageClass, MessageInfo messageInfo, FieldNames fieldNames,
            ListFieldSchema fieldSchema, UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema, MapFieldSchema mapFieldSchema) {
        // Any other MessageInfo kind fetches its default instance and then ends in
        // NoSuchMethodError; no schema is built for it.
        if (!(messageInfo instanceof ParsedMessageInfo)) {
            ((OtherMessageInfo) messageInfo).getDefaultInstance();
            throw new NoSuchMethodError();
        }
        ParsedMessageInfo info = (ParsedMessageInfo) messageInfo;
        // Lite mode is fixed here from the info's syntax and governs presence handling in every
        // later call.
        boolean lite = info.getSyntax() == GeneratedMessage.Mode.LITE;
        int entryCount;
        int minFieldNumber;
        int maxFieldNumber;
        // With no fields the entry count and the field-number bounds are all zero, so both arrays
        // are empty.
        if (info.getFieldCount() == 0) {
            entryCount = 0;
            minFieldNumber = 0;
            maxFieldNumber = 0;
        } else {
            minFieldNumber = info.getMinFieldNumber();
            maxFieldNumber = info.getMaxFieldNumber();
            entryCount = info.getEntryCount();
        }
        // Four ints and two slots per entry: 5 entries give 20 layout ints and 10 object slots.
        int[] layout = new int[entryCount << 2];
        Object[] objects = new Object[entryCount << 1];
        int[] mapFieldPositions;
        if (info.getMapFieldCount() > 0) {
            mapFieldPositions = new int[info.getMapFieldCount()];
        } else {
            mapFieldPositions = null;
        }
        int[] repeatedFieldOffsets;
        if (info.getRepeatedFieldCount() > 0) {
            repeatedFieldOffsets = new int[info.getRepeatedFieldCount()];
        } else {
            repeatedFieldOffsets = null;
        }
        FieldInfoIterator fields = info.fieldIterator();
        // next() must be called before reading the first field. A message without fields skips the
        // loop and leaves the arrays empty.
        if (fields.next()) {
            int fieldNumber = fields.getFieldNumber();
            int pos = 0;
            int repeatedCount = 0;
            int mapCount = 0;
            while (true) {
                // While the next field lies in the dense range but pos has not yet reached its
                // slot, (fieldNumber - min) * 4, a -1 entry is written and pos advances without
                // consuming the field. With min 1, fields 1 and 3 and denseEnd 4: field 1 lands at
                // 0, pos 4 is padded, and field 3 lands at 8.
                if (fieldNumber < info.getDenseEnd() && pos < fieldNumber - minFieldNumber << 2) {
                    // Gaps in the dense range are filled with placeholder entries.
                    for (int i = 0; i < 4; i++) {
                        layout[pos + i] = -1;
                    }
                } else {
                    int offset;
                    int presenceOffset;
                    int presenceBit;
                    // Oneof members store the value-slot offset and the case-field offset with bit
                    // 0. Plain fields use their own offset, plus a presence word and bit when one
                    // exists, or 0 and 0 otherwise.
                    if (fields.isOneof()) {
                        // Offsets are narrowed to int and later packed into 20 bits, so they must
                        // stay below 1 << 20 (1048576) to survive the 0xfffff mask.
                        offset = (int) UnsafeUtil.objectFieldOffset(fields.getOneofField());
                        presenceOffset = (int) UnsafeUtil.objectFieldOffset(fields.getOneofCaseField());
                        presenceBit = 0;
                    } else {
                        offset = (int) UnsafeUtil.objectFieldOffset(fields.getField());
                        if (fields.hasPresenceField()) {
                            presenceOffset = (int) UnsafeUtil.objectFieldOffset(fields.getPresenceField());
                            presenceBit = fields.getPresenceBit();
                        } else {
                            presenceBit = 0;
                            presenceOffset = 0;
                        }
                    }
                    layout[pos] = fields.getFieldNumber();
                    int flagsIndex = pos + 1;
                    // The flags word takes 536870912 (0x20000000) from enforcesUtf8 and 268435456
                    // (0x10000000) for required, with the type id at bit 20 and the offset below.
                    // A required type 9 field at offset 24 gives 0x10000000 | 0x900000 | 24 =
                    // 0x10900018.
                    layout[flagsIndex] = (fields.enforcesUtf8() ? 536870912 : 0)
                            | (fields.isRequired() ? 268435456 : 0) | fields.getFieldType() << 20 | offset;
                    // Presence info puts the bit index above bit 20 and the word offset below; bit
                    // 3 at offset 12 gives 0x30000C.
                    layout[pos + 2] = presenceBit << 20 | presenceOffset;
                    // A map field puts its default entry in the first slot and a message class or
                    // secondary object in the second. Other fields leave the first slot null so
                    // getMessageSchema can cache a schema there.
                    if (fields.getMapDefaultEntry() != null) {
                        int index = pos / 4 << 1;
                        objects[index] = fields.getMapDefaultEntry();
                        if (fields.getMessageClass() != null) {
                            index++;
                            objects[index] = fields.getMessageClass();
                        } else if (fields.getSecondaryObject() != null) {
                            index++;
                            objects[index] = fields.getSecondaryObject();
                        }
                    } else if (fields.getMessageClass() != null) {
                        objects[(pos / 4 << 1) + 1] = fields.getMessageClass();
                    } else if (fields.getSecondaryObject() != null) {
                        objects[(pos / 4 << 1) + 1] = fields.getSecondaryObject();
                    }
                    int fieldType = fields.getFieldType();
                    // Map fields are recorded by layout position and list types 18 to 49 by
                    // offset, which is how clear reads each array. Both arrays were sized from the
                    // info's map and repeated counts.
                    if (fieldType == zzcb.MAP.ordinal()) {
                        mapFieldPositions[mapCount] = pos;
                        mapCount++;
                    } else if (fieldType >= 18 && fieldType <= 49) {
                        repeatedFieldOffsets[repeatedCount] = layout[flagsIndex] & 0xfffff;
                        repeatedCount++;
                    }
                    // The loop ends once the iterator is exhausted. Otherwise the next number is
                    // read and pos moves to the following entry.
                    if (!fields.next()) {
                        break;
                    }
                    fieldNumber = fields.getFieldNumber();
                }
                pos += 4;
            }
        }
        // Passes false for memoizeSizes. isMessageType and hasExtensions are derived inside the
        // constructor from the default instance.
        return new MessageSchema<>(layout, objects, minFieldNumber, maxFieldNumber, info.getDenseEnd(),
                info.getDefaultInstance(), lite, false, info.getRequiredFieldNumbers(), mapFieldPositions,
                repeatedFieldOffsets, fieldNames, fieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
    }

    /**
     * Size of the unknown-field set read from the message, added by both branches of
     * getSerializedSize.
     */
    private static int getUnknownFieldsSize(UnknownFieldSchema schema, Object message) {
        return schema.getSerializedSize(schema.getFromMessage(message));
    }

    /**
     * Stores the tables built by newInstance and derives isMessageType and hasExtensions from the
     * default instance. A null extensionSchema makes hasExtensions false, which keeps every
     * extension call from being reached.
     */
    private MessageSchema(int[] layout, Object[] objects, int minFieldNumber, int maxFieldNumber, int denseEnd,
            Message defaultInstance, boolean lite, boolean memoizeSizes, int[] requiredFieldNumbers,
            int[] mapFieldPositions, int[] repeatedFieldOffsets, FieldNames fieldNames,
            ListFieldSchema fieldSchema, UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema, MapFieldSchema mapFieldSchema) {
        this.layout = layout;
        this.objects = objects;
        this.minFieldNumber = minFieldNumber;
        this.maxFieldNumber = maxFieldNumber;
        this.denseEnd = denseEnd;
        this.isMessageType = defaultInstance instanceof GeneratedMessage;
        this.lite = lite;
        // Extension support is decided once per schema by asking extensionSchema about the default
        // instance, not per message.
        this.hasExtensions = extensionSchema != null && extensionSchema.hasExtensions(defaultInstance);
        // Size memoization stays off regardless of the argument.
        this.memoizeSizes = false;
        this.requiredFieldNumbers = requiredFieldNumbers;
        this.mapFieldPositions = mapFieldPositions;
        this.repeatedFieldOffsets = repeatedFieldOffsets;
        this.fieldNames = fieldNames;
        this.fieldSchema = fieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
        this.mapFieldSchema = mapFieldSchema;
    }
}
