/*
 * Serializes, compares, hashes, merges, sizes and validates protobuf-style messages through a
 * table that newSchema builds once from an encoded structure string. newSchema decodes the string
 * and resolves each named Java field to an Unsafe offset. It then packs three ints per field into
 * fieldData and two object slots per field into objects. Most instance methods walk that table in
 * steps of 3, switch on the 8-bit type code in the middle int, and read or write the message
 * instance directly at the packed offsets. Presence comes from has-bit words in one mode and from
 * non-default values in the other, while the members of a oneof share one case int that must equal
 * the active field number. Every method depends on the same entry layout, so newSchema's packing
 * and the decoding masks (0xfffff for offsets, bits 20 and up for types and bit indices) must
 * change together.
 */
package o;

import com.google.android.gms.internal.vision.zzeo;
import com.google.android.gms.internal.vision.zzfe;
import com.google.android.gms.internal.vision.zzfs;
import com.google.android.gms.internal.vision.zzji;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

import sun.misc.Unsafe;

/**
 * Implements Schema<T> for one message class. All per-message state lives in the message
 * instances, reached by offset. The schema itself changes only when getMessageSchema fills its
 * cache in objects.
 */
final class MessageSchema<T> implements Schema<T> {
    /**
     * Shared index array for a structure that declares zero fields, so such a schema allocates
     * nothing for checkIndices.
     */
    private static final int[] EMPTY_INTS = new int[0];
    /**
     * Raw memory access used to read presence words and field values by offset; the offsets come
     * from objectFieldOffset calls made in newSchema.
     */
    private static final Unsafe UNSAFE = UnsafeUtil.getUnsafe();
    /**
     * Three ints per field entry. The first is the field number. The second holds the offset in
     * the low 20 bits, the type code in bits 20 to 27 and two flag bits at 28 and 29. The third
     * holds a presence or oneof-case offset in the low 20 bits and a has-bit index above bit 20.
     * Entry k starts at position 3k, which is why every loop steps by 3.
     */
    private final int[] fieldData;
    /**
     * Two slots per field entry, indexed by (i / 3) * 2 for fieldData position i. The even slot
     * holds a lazily cached Schema or a map metadata object, and the odd slot holds a message
     * Class or another per-field object taken from the structure's object list.
     */
    private final Object[] objects;
    private final int checkInitializedCount;
    private final int unknownOffset;
    /**
     * True when the default instance is an ExtendableMessage; fixed once in the constructor.
     */
    private final boolean extendable;
    /**
     * Selects presence semantics throughout. When true, a scalar counts as set when it differs
     * from its default; when false, it counts as set when its has-bit is on.
     */
    private final boolean proto3;
    /**
     * True only when a mapFieldSchema was supplied and it reports a field on the default instance.
     * It gates the map-field steps in equality, hashing, merging, proto2 sizing, writing, freezing
     * and initialization checks.
     */
    private final boolean hasMapField;
    /**
     * Always false as constructed, so the packed-list branches of the size methods never store
     * their computed byte count back into the message.
     */
    private final boolean cacheSizes;
    /**
     * Three consecutive ranges. [0, checkCount) holds fieldData positions of entries flagged
     * 0x400. [checkCount, checkEnd) holds fieldData positions of map entries. [checkEnd, length)
     * holds raw field offsets of list entries, types 18 to 49.
     */
    private final int[] checkIndices;
    /**
     * End of the first range of checkIndices and start of the map range; isInitialized scans only
     * the positions below it.
     */
    private final int checkCount;
    /**
     * End of the map range; the list offsets run from here to the end of checkIndices.
     */
    private final int checkEnd;
    private final ExtensionSchema extensionSchema;
    /**
     * Merges and freezes list fields, which it addresses by raw offset.
     */
    private final ListMerger listMerger;
    /**
     * Reads, compares, sizes, writes, merges and freezes the unknown-field store of a message.
     */
    private final UnknownFieldSchema<?, ?> unknownFieldSchema;
    /**
     * Handles the message-level map field reached through wrapValue. It may be null, in which case
     * hasMapField is false and every map-field step is skipped.
     */
    private final MapFieldSchema<?> mapFieldSchema;
    private final MessageLite defaultInstance;
    /**
     * Converts, merges, sizes and writes ordinary map fields (type 50), using the metadata object
     * held in each entry's even objects slot.
     */
    private final MapHelper mapHelper;

    /**
     * Stores the tables built by newSchema. The usesMap argument is not kept: hasMapField is
     * computed from mapFieldSchema instead, and cacheSizes is fixed to false. checkStart becomes
     * checkCount, the boundary between the check range and the map range.
     */
    private MessageSchema(int[] fieldData, Object[] objects, int checkInitializedCount, int unknownOffset,
            MessageLite defaultInstance, boolean proto3, boolean usesMap, int[] checkIndices, int checkStart,
            int checkEnd, ExtensionSchema extensionSchema, ListMerger listMerger,
            UnknownFieldSchema<?, ?> unknownFieldSchema, MapFieldSchema<?> mapFieldSchema, MapHelper mapHelper) {
        this.fieldData = fieldData;
        this.objects = objects;
        this.checkInitializedCount = checkInitializedCount;
        this.unknownOffset = unknownOffset;
        this.extendable = defaultInstance instanceof ExtendableMessage;
        this.proto3 = proto3;
        this.hasMapField = mapFieldSchema != null && mapFieldSchema.hasField(defaultInstance);
        this.cacheSizes = false;
        this.checkIndices = checkIndices;
        this.checkCount = checkStart;
        this.checkEnd = checkEnd;
        this.extensionSchema = extensionSchema;
        this.listMerger = listMerger;
        this.unknownFieldSchema = unknownFieldSchema;
        this.mapFieldSchema = mapFieldSchema;
        this.defaultInstance = defaultInstance;
        this.mapHelper = mapHelper;
    }

    /**
     * Builds the schema in one pass over the structure string: first a header of counts, then one
     * record per field, each value read with the continuation rule noted below. For every record
     * it resolves the Java field, packs three ints into buffer and fills the entry's two
     * schemaObjects slots. As it goes it advances objectIndex through info's object list in
     * exactly the order the records consume it. Resolved oneof and has-bit Field objects are
     * written back into that list, so later builds from the same info skip those name lookups.
     */
    static <T> MessageSchema<T> newSchema(Class<T> messageClass, MessageInfo messageInfo,
            ExtensionSchema extensionSchema, ListMerger listMerger, UnknownFieldSchema<?, ?> unknownFieldSchema,
            MapFieldSchema<?> mapFieldSchema, MapHelper mapHelper) {
        // Only StructuralMessageInfo is handled. Any other info is cast to OtherMessageInfo and
        // ends in NoSuchMethodError, or in ClassCastException if that cast fails.
        if (!(messageInfo instanceof StructuralMessageInfo)) {
            ((OtherMessageInfo) messageInfo).getSyntax();
            throw new NoSuchMethodError();
        }
        StructuralMessageInfo info = (StructuralMessageInfo) messageInfo;
        int syntax = info.getSyntax();
        int proto3Syntax = ExtendableMessage.Syntax.PROTO3;
        int oneofCount = 0;
        boolean proto3;
        // proto3 is true only when the declared syntax equals ExtendableMessage.Syntax.PROTO3. It
        // later selects presence semantics and the size and write paths.
        if (syntax == proto3Syntax) {
            proto3 = true;
        } else {
            proto3 = false;
        }
        // Values are stored as chars; a char at or above 0xD800 holds 13 bits and continues into the next char.
        String structure = info.getStructureString();
        int length = structure.length();
        int cursor = 0;
        // The first header value is flags. Its bit 0 decides whether scalar records carry a
        // has-bit index and whether enum-like types take an object slot. Example of the
        // continuation rule: the chars 0xD801 then 0x0002 give 1 | (2 << 13) = 16385 and consume
        // two chars.
        int flags = structure.charAt(cursor++);
        if (flags >= 55296) {
            int result = flags & 0x1fff;
            int shift = 13;
            char nextChar;
            while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                result |= (nextChar & 0x1fff) << shift;
                shift += 13;
            }
            flags = result | nextChar << shift;
        }
        // The second header value is the number of field records. When it is zero, the other
        // header counts are absent, every count stays 0, and no index array is allocated.
        int fieldCount = structure.charAt(cursor++);
        if (fieldCount >= 55296) {
            int result = fieldCount & 0x1fff;
            int shift = 13;
            char nextChar;
            while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                result |= (nextChar & 0x1fff) << shift;
                shift += 13;
            }
            fieldCount = result | nextChar << shift;
        }
        int[] indices;
        int mapFieldCount;
        int entryCount;
        int checkCount;
        int unknownOffset;
        int checkInitializedCount;
        int objectIndex;
        if (fieldCount == 0) {
            indices = EMPTY_INTS;
            mapFieldCount = 0;
            unknownOffset = 0;
            checkInitializedCount = 0;
            objectIndex = 0;
            entryCount = 0;
            checkCount = 0;
        } else {
            // The header order is fixed: oneofCount, hasBitsCount, checkInitializedCount,
            // unknownOffset, entryCount, mapFieldCount, listFieldCount, checkCount. Reading one of
            // them out of order would shift every later value and every record.
            oneofCount = structure.charAt(cursor++);
            if (oneofCount >= 55296) {
                int result = oneofCount & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                oneofCount = result | nextChar << shift;
            }
            int hasBitsCount = structure.charAt(cursor++);
            if (hasBitsCount >= 55296) {
                int result = hasBitsCount & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                hasBitsCount = result | nextChar << shift;
            }
            checkInitializedCount = structure.charAt(cursor++);
            if (checkInitializedCount >= 55296) {
                int result = checkInitializedCount & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                checkInitializedCount = result | nextChar << shift;
            }
            unknownOffset = structure.charAt(cursor++);
            if (unknownOffset >= 55296) {
                int result = unknownOffset & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                unknownOffset = result | nextChar << shift;
            }
            entryCount = structure.charAt(cursor++);
            if (entryCount >= 55296) {
                int result = entryCount & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                entryCount = result | nextChar << shift;
            }
            mapFieldCount = structure.charAt(cursor++);
            if (mapFieldCount >= 55296) {
                int result = mapFieldCount & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                mapFieldCount = result | nextChar << shift;
            }
            int listFieldCount = structure.charAt(cursor++);
            if (listFieldCount >= 55296) {
                int result = listFieldCount & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                listFieldCount = result | nextChar << shift;
            }
            checkCount = structure.charAt(cursor++);
            if (checkCount >= 55296) {
                int result = checkCount & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                checkCount = result | nextChar << shift;
            }
            // One index array holds all three ranges: check entries first, then map entries, then
            // list offsets. Example: checkCount 2, mapFieldCount 1 and listFieldCount 3 give
            // length 6, with the map at index 2 and the lists at indices 3 to 5.
            indices = new int[checkCount + mapFieldCount + listFieldCount];
            // Per-field names start after 2 * oneofCount oneof name slots and hasBitsCount has-bit
            // word names. Example: 2 oneofs and 1 has-bit word put the first field name at index
            // 5.
            objectIndex = (oneofCount << 1) + hasBitsCount;
        }
        Unsafe unsafe = UNSAFE;
        Object[] objects = info.getObjects();
        Class<?> instanceClass = info.getDefaultInstance().getClass();
        // Sized from entryCount rather than fieldCount: three ints and two object slots per
        // record.
        int[] buffer = new int[entryCount * 3];
        Object[] schemaObjects = new Object[entryCount << 1];
        // Write cursors for the three ranges of indices: checkIndex starts at 0, mapIndex at
        // checkCount and listIndex at checkEnd.
        int checkEnd = checkCount + mapFieldCount;
        int mapIndex = checkCount;
        int listIndex = checkEnd;
        int bufferIndex = 0;
        int checkIndex = 0;
        // One iteration per field record until the string is exhausted. bufferIndex advances by 3
        // per record, so bufferIndex / 3 is the record number that selects the schemaObjects
        // slots.
        while (cursor < length) {
            int fieldNumber = structure.charAt(cursor++);
            if (fieldNumber >= 55296) {
                int result = fieldNumber & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                fieldNumber = result | nextChar << shift;
            }
            int fieldFlags = structure.charAt(cursor++);
            if (fieldFlags >= 55296) {
                int result = fieldFlags & 0x1fff;
                int shift = 13;
                char nextChar;
                while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                }
                fieldFlags = result | nextChar << shift;
            }
            // The low 8 bits of the record flags are the type code. 0x100 and 0x200 are copied
            // into bits 28 and 29 of the packed word, 0x400 puts the entry into the check range,
            // and 0x800 gives a map entry a second object.
            int fieldType = fieldFlags & 0xff;
            // Records the entry's buffer position rather than its offset, so that isInitialized
            // can read all three ints of the entry.
            if ((fieldFlags & 0x400) != 0) {
                indices[checkIndex] = bufferIndex;
                checkIndex++;
            }
            int fieldOffset;
            int presenceBit;
            int presenceOffset;
            // Types 51 and above are oneof members. Their record carries an index into the oneof
            // name pairs instead of a direct field name. The packed offsets point at the value
            // field and the case field that all members of the oneof share.
            if (fieldType >= 51) {
                int fieldIndex = structure.charAt(cursor++);
                if (fieldIndex >= 55296) {
                    int result = fieldIndex & 0x1fff;
                    int shift = 13;
                    char nextChar;
                    while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                    }
                    fieldIndex = result | nextChar << shift;
                }
                // oneofType maps a member back to its plain type code. 60 and 68 become 9 and 17
                // and always take the next list object into the odd slot. 63 becomes 12 and takes
                // one only when flags bit 0 is set.
                int oneofType = fieldType - 51;
                if (oneofType != 9 && oneofType != 17) {
                    if (oneofType == 12 && (flags & 1) == 1) {
                        schemaObjects[(bufferIndex / 3 << 1) + 1] = objects[objectIndex];
                        objectIndex++;
                    }
                } else {
                    schemaObjects[(bufferIndex / 3 << 1) + 1] = objects[objectIndex];
                    objectIndex++;
                }
                // Oneof names come in pairs: the value field at 2 * fieldIndex and the case field
                // at 2 * fieldIndex + 1. Example: fieldIndex 1 reads slots 2 and 3. A resolved
                // Field replaces its name in the list, so the other members of the same oneof skip
                // the lookup.
                int nameIndex = fieldIndex << 1;
                Object name = objects[nameIndex];
                Field field;
                if (name instanceof Field) {
                    field = (Field) name;
                } else {
                    field = findField(instanceClass, (String) name);
                    objects[nameIndex] = field;
                }
                fieldOffset = (int) unsafe.objectFieldOffset(field);
                nameIndex++;
                Object caseName = objects[nameIndex];
                Field caseField;
                if (caseName instanceof Field) {
                    caseField = (Field) caseName;
                } else {
                    caseField = findField(instanceClass, (String) caseName);
                    objects[nameIndex] = caseField;
                }
                presenceOffset = (int) unsafe.objectFieldOffset(caseField);
                // presenceBit stays 0 for oneofs because the third int addresses the case int,
                // which is compared whole against the field number rather than tested bit by bit.
                presenceBit = 0;
            } else {
                // For ordinary fields the name sits at objectIndex, and nextObject tracks where
                // the next record's name will be once this record's extra objects are consumed.
                // These names are looked up on every build and are not cached back into the list.
                int nextObject = objectIndex + 1;
                Field field = findField(instanceClass, (String) objects[objectIndex]);
                if (fieldType != 9 && fieldType != 17) {
                    if (fieldType != 27 && fieldType != 49) {
                        if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                            // Map entries (type 50) put the next list object into the even slot,
                            // where getFieldObject and mapHelper read it, and record their buffer
                            // position in the map range. Flag 0x800 adds a second object in the
                            // odd slot and skips one more list position.
                            if (fieldType == 50) {
                                int nextMapIndex = mapIndex + 1;
                                indices[mapIndex] = bufferIndex;
                                int objectSlot = bufferIndex / 3 << 1;
                                int afterKey = objectIndex + 2;
                                schemaObjects[objectSlot] = objects[nextObject];
                                if ((fieldFlags & 0x800) != 0) {
                                    nextObject = objectIndex + 3;
                                    objectSlot++;
                                    schemaObjects[objectSlot] = objects[afterKey];
                                    mapIndex = nextMapIndex;
                                } else {
                                    mapIndex = nextMapIndex;
                                    nextObject = afterKey;
                                }
                            }
                        } else if ((flags & 1) == 1) {
                            // Enum-like types 12, 30 and 44 consume one extra object only when
                            // flags bit 0 is set; otherwise nextObject already points at the next
                            // record's name.
                            int slot = bufferIndex / 3;
                            objectIndex += 2;
                            schemaObjects[(slot << 1) + 1] = objects[nextObject];
                            nextObject = objectIndex;
                        }
                    } else {
                        // Message and group lists (27, 49) store the object after the name in the
                        // odd slot. getMessageSchema later uses it as the Class from which to
                        // build a schema.
                        int slot = bufferIndex / 3;
                        objectIndex += 2;
                        schemaObjects[(slot << 1) + 1] = objects[nextObject];
                        nextObject = objectIndex;
                    }
                } else {
                    // Message and group fields (9, 17) store the Java field's declared type, which
                    // getMessageSchema turns into a schema on first use.
                    schemaObjects[(bufferIndex / 3 << 1) + 1] = field.getType();
                }
                // Every reader masks offsets with 0xfffff, so each field offset must fit in 20
                // bits or it would spill into the type code.
                fieldOffset = (int) unsafe.objectFieldOffset(field);
                // When flags bit 0 is set, only types up to 17 carry a has-bit index. Lists, maps
                // and oneofs never do.
                if ((flags & 1) == 1 && fieldType <= 17) {
                    int hasBitsIndex = structure.charAt(cursor++);
                    if (hasBitsIndex >= 55296) {
                        int result = hasBitsIndex & 0x1fff;
                        int shift = 13;
                        char nextChar;
                        while ((nextChar = structure.charAt(cursor++)) >= '\ud800') {
                            result |= (nextChar & 0x1fff) << shift;
                            shift += 13;
                        }
                        hasBitsIndex = result | nextChar << shift;
                    }
                    // hasBitsIndex / 32 picks the has-bit word name after the oneof slots, and
                    // hasBitsIndex % 32 picks the bit within it. Example: index 37 with 2 oneofs
                    // reads name slot 4 + 1 = 5 and uses bit 5.
                    int presenceIndex = (oneofCount << 1) + hasBitsIndex / 32;
                    Object presenceName = objects[presenceIndex];
                    objectIndex = nextObject;
                    Field presenceField;
                    if (presenceName instanceof Field) {
                        presenceField = (Field) presenceName;
                    } else {
                        presenceField = findField(instanceClass, (String) presenceName);
                        objects[presenceIndex] = presenceField;
                    }
                    presenceOffset = (int) unsafe.objectFieldOffset(presenceField);
                    presenceBit = hasBitsIndex % 32;
                } else {
                    // Without a has-bit the third int packs as 0. The list, map and proto3 scalar
                    // paths take their presence from elsewhere.
                    objectIndex = nextObject;
                    presenceOffset = 0;
                    presenceBit = 0;
                }
                // List types 18 to 49 record their raw field offset, not their buffer position, in
                // the list range that makeImmutable passes to listMerger.
                if (fieldType >= 18 && fieldType <= 49) {
                    indices[listIndex] = fieldOffset;
                    listIndex++;
                }
            }
            // Packing example: offset 24, type 9 and flag 0x100 give 24 | 0x10000000 | (9 << 20) =
            // 0x10900018 in the middle int. Presence bit 5 at offset 16 gives (5 << 20) | 16 in
            // the third int.
            buffer[bufferIndex] = fieldNumber;
            buffer[bufferIndex + 1] = fieldOffset
                    | (((fieldFlags & 0x100) != 0 ? 268435456 : 0) | ((fieldFlags & 0x200) != 0 ? 536870912 : 0)
                            | fieldType << 20);
            // bufferIndex first steps to the third int and then to the next record, so each record
            // occupies exactly three ints.
            int nextEntry = bufferIndex + 3;
            bufferIndex += 2;
            buffer[bufferIndex] = presenceBit << 20 | presenceOffset;
            bufferIndex = nextEntry;
        }
        // The map flag is passed as false; the constructor derives hasMapField from mapFieldSchema
        // and the default instance instead.
        return new MessageSchema<>(buffer, schemaObjects, checkInitializedCount, unknownOffset,
                info.getDefaultInstance(), proto3, false, indices, checkCount, checkEnd, extensionSchema, listMerger,
                unknownFieldSchema, mapFieldSchema, mapHelper);
    }

    /**
     * Looks up a field declared by cls itself, not by a superclass, first with getDeclaredField
     * and then by comparing each declared field's name. If neither finds it, it throws a
     * RuntimeException whose message joins string-table text with the requested name, the class
     * name and the list of declared fields.
     */
    private static Field findField(Class<?> cls, String str) {
        try {
            return cls.getDeclaredField(str);
        } catch (NoSuchFieldException e) {
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            int i = 0;
            while (i < length) {
                Field field = declaredFields[i];
                if (str.equals(field.getName())) {
                    return field;
                }
                i++;
            }
            String name = cls.getName();
            String arrays = Arrays.toString(declaredFields);
            // The builder capacity is an estimate from the three variable lengths plus 40. It only
            // presizes the buffer and never limits the message.
            throw new RuntimeException(new StringBuilder(String.valueOf(str).length() + 40
                    + String.valueOf(name).length() + String.valueOf(arrays).length())
                    .append(StringTable.getString(18183)).append(str).append(StringTable.getString(18184))
                    .append(name).append(StringTable.getString(18185)).append(arrays).toString());
        }
    }

    /**
     * Compares the messages field by field and returns false at the first difference. Singular
     * fields must agree in presence as well as value. Doubles and floats are compared by bit
     * pattern, so NaN matches NaN while 0.0 differs from -0.0. Lists and maps are compared with
     * equalObjects regardless of presence. Oneof members must have equal case ints before their
     * shared values are compared. Unknown fields, and then the map field when present, are
     * compared last.
     */
    @Override
    public final boolean isEqual(T message, T other) {
        int length = fieldData.length;
        for (int i = 0; i < length; i += 3) {
            int typeAndOffset = getTypeAndOffset(i);
            long offset = typeAndOffset & 0xfffff;
            // Bits 20 to 27 of the middle int select the case. Bits 28 and 29 are masked off, so
            // the required and other flag bits never change the branch taken.
            switch ((typeAndOffset & 0xff00000) >>> 20) {
                case 0:
                    if (isFieldEqual(message, other, i)
                            && Double.doubleToLongBits(UnsafeUtil.getDouble(message, offset))
                            == Double.doubleToLongBits(UnsafeUtil.getDouble(other, offset))) {
                        break;
                    }
                    return false;
                case 1:
                    if (isFieldEqual(message, other, i)
                            && Float.floatToIntBits(UnsafeUtil.getFloat(message, offset))
                            == Float.floatToIntBits(UnsafeUtil.getFloat(other, offset))) {
                        break;
                    }
                    return false;
                case 2:
                case 3:
                case 5:
                case 14:
                case 16:
                    if (isFieldEqual(message, other, i)
                            && UnsafeUtil.getLong(message, offset) == UnsafeUtil.getLong(other, offset)) {
                        break;
                    }
                    return false;
                case 4:
                case 6:
                case 11:
                case 12:
                case 13:
                case 15:
                    if (isFieldEqual(message, other, i)
                            && UnsafeUtil.getInt(message, offset) == UnsafeUtil.getInt(other, offset)) {
                        break;
                    }
                    return false;
                case 7:
                    if (isFieldEqual(message, other, i)
                            && UnsafeUtil.getBoolean(message, offset) == UnsafeUtil.getBoolean(other, offset)) {
                        break;
                    }
                    return false;
                case 8:
                case 9:
                case 10:
                case 17:
                    if (isFieldEqual(message, other, i) && FieldHelper.equalObjects(
                            UnsafeUtil.getObject(message, offset), UnsafeUtil.getObject(other, offset))) {
                        break;
                    }
                    return false;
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
                    if (!FieldHelper.equalObjects(UnsafeUtil.getObject(message, offset),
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
                    // The third int's low bits locate the oneof case int. Equal case ints mean
                    // both messages have the same member active, or the same non-matching value,
                    // so comparing the shared value field is then meaningful.
                    long caseOffset = getPresenceMask(i) & 0xfffff;
                    if (UnsafeUtil.getInt(message, caseOffset) == UnsafeUtil.getInt(other, caseOffset)
                            && FieldHelper.equalObjects(UnsafeUtil.getObject(message, offset),
                            UnsafeUtil.getObject(other, offset))) {
                        break;
                    }
                    return false;
                }
                default:
                    break;
            }
        }
        // Unknown fields are compared only after every declared field has matched, using the
        // stores' own equals.
        if (!unknownFieldSchema.getFields(message).equals(unknownFieldSchema.getFields(other))) {
            return false;
        }
        // The map field is compared through its wrapped values, and only when the schema has one.
        if (hasMapField) {
            return mapFieldSchema.wrapValue(message).equals(mapFieldSchema.wrapValue(other));
        }
        return true;
    }

    /**
     * Folds each field into a running hash with multiplier 53, then folds in the unknown fields
     * and, if present, the map field. Singular fields contribute their stored value whether set or
     * not, so an unset field hashes as its default; oneof members contribute only when active.
     * Example: two int fields holding 5 and 7 give (0 * 53 + 5) * 53 + 7 = 272 before the unknown
     * fields are folded in.
     */
    @Override
    public final int hashCodeFor(T message) {
        int length = fieldData.length;
        int hash = 0;
        for (int i = 0; i < length; i += 3) {
            int typeAndOffset = getTypeAndOffset(i);
            int fieldNumber = fieldData[i];
            long offset = 0xfffff & typeAndOffset;
            switch ((typeAndOffset & 0xff00000) >>> 20) {
                case 0:
                    hash = hash * 53
                            + FieldValues.hashLong(Double.doubleToLongBits(UnsafeUtil.getDouble(message, offset)));
                    break;
                case 1:
                    hash = hash * 53 + Float.floatToIntBits(UnsafeUtil.getFloat(message, offset));
                    break;
                case 2:
                case 3:
                case 5:
                case 14:
                case 16:
                    hash = hash * 53 + FieldValues.hashLong(UnsafeUtil.getLong(message, offset));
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
                    hash = hash * 53 + FieldValues.hashBoolean(UnsafeUtil.getBoolean(message, offset));
                    break;
                case 8:
                    hash = hash * 53 + ((String) UnsafeUtil.getObject(message, offset)).hashCode();
                    break;
                case 9:
                case 17: {
                    Object value = UnsafeUtil.getObject(message, offset);
                    // A null message or group value contributes 37, so an absent sub-message still
                    // moves the hash.
                    hash = hash * 53 + (value != null ? value.hashCode() : 37);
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
                    // Bytes, lists and maps use the stored object's own hashCode.
                    hash = hash * 53 + UnsafeUtil.getObject(message, offset).hashCode();
                    break;
                case 51:
                    if (isOneofCase(message, fieldNumber, i)) {
                        hash = hash * 53 + FieldValues.hashLong(Double.doubleToLongBits(readDouble(message, offset)));
                    }
                    break;
                case 52:
                    if (isOneofCase(message, fieldNumber, i)) {
                        hash = hash * 53 + Float.floatToIntBits(readFloat(message, offset));
                    }
                    break;
                case 53:
                case 54:
                case 56:
                case 65:
                case 67:
                    if (isOneofCase(message, fieldNumber, i)) {
                        hash = hash * 53 + FieldValues.hashLong(readLong(message, offset));
                    }
                    break;
                case 55:
                case 57:
                case 62:
                case 63:
                case 64:
                case 66:
                    if (isOneofCase(message, fieldNumber, i)) {
                        hash = hash * 53 + readInt(message, offset);
                    }
                    break;
                case 58:
                    if (isOneofCase(message, fieldNumber, i)) {
                        hash = hash * 53 + FieldValues.hashBoolean(readBoolean(message, offset));
                    }
                    break;
                case 59:
                    if (isOneofCase(message, fieldNumber, i)) {
                        hash = hash * 53 + ((String) UnsafeUtil.getObject(message, offset)).hashCode();
                    }
                    break;
                case 60:
                case 61:
                case 68:
                    if (isOneofCase(message, fieldNumber, i)) {
                        hash = hash * 53 + UnsafeUtil.getObject(message, offset).hashCode();
                    }
                    break;
                default:
                    break;
            }
        }
        // Unknown fields are folded in after all declared fields, and the map field after that
        // when hasMapField is true.
        int result = hash * 53 + unknownFieldSchema.getFields(message).hashCode();
        return hasMapField ? result * 53 + mapFieldSchema.wrapValue(message).hashCode() : result;
    }

    /**
     * Merges other into message in field order. Set scalars and strings overwrite, messages and
     * groups merge recursively, lists and maps are combined by their helpers, and active oneof
     * members replace message's value and case.
     */
    @Override
    public final void mergeFrom(T message, T other) {
        // Forces a NullPointerException on a null other before any field of message is touched.
        other.getClass();
        for (int i = 0; i < fieldData.length; i += 3) {
            int typeAndOffset = getTypeAndOffset(i);
            long offset = 0xfffff & typeAndOffset;
            int fieldNumber = fieldData[i];
            switch ((typeAndOffset & 0xff00000) >>> 20) {
                case 0:
                    // In proto3 mode isFieldSet means non-default, so a zero in other never
                    // overwrites a non-zero value in message.
                    if (isFieldSet(other, i)) {
                        UnsafeUtil.putDouble(message, offset, UnsafeUtil.getDouble(other, offset));
                        setFieldPresent(message, i);
                    }
                    break;
                case 1:
                    if (isFieldSet(other, i)) {
                        UnsafeUtil.putFloat(message, offset, UnsafeUtil.getFloat(other, offset));
                        setFieldPresent(message, i);
                    }
                    break;
                case 2:
                case 3:
                case 5:
                case 14:
                case 16:
                    if (isFieldSet(other, i)) {
                        UnsafeUtil.putLong(message, offset, UnsafeUtil.getLong(other, offset));
                        setFieldPresent(message, i);
                    }
                    break;
                case 4:
                case 6:
                case 11:
                case 12:
                case 13:
                case 15:
                    if (isFieldSet(other, i)) {
                        UnsafeUtil.putInt(message, offset, UnsafeUtil.getInt(other, offset));
                        setFieldPresent(message, i);
                    }
                    break;
                case 7:
                    if (isFieldSet(other, i)) {
                        UnsafeUtil.putBoolean(message, offset, UnsafeUtil.getBoolean(other, offset));
                        setFieldPresent(message, i);
                    }
                    break;
                case 8:
                case 10:
                    if (isFieldSet(other, i)) {
                        UnsafeUtil.putObject(message, offset, UnsafeUtil.getObject(other, offset));
                        setFieldPresent(message, i);
                    }
                    break;
                case 9:
                case 17:
                    mergeMessage(message, other, i);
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
                    // Unpacked and packed list types are merged the same way, by offset alone.
                    listMerger.mergeList(message, other, offset);
                    break;
                case 50:
                    FieldHelper.mergeMap(mapHelper, message, other, offset);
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
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                    // Non-message oneof members copy the value object and then set the case, which
                    // also deactivates whichever member message had active before.
                    if (isOneofCase(other, fieldNumber, i)) {
                        UnsafeUtil.putObject(message, offset, UnsafeUtil.getObject(other, offset));
                        setOneofCase(message, fieldNumber, i);
                    }
                    break;
                case 60:
                case 68:
                    mergeOneofMessage(message, other, i);
                    break;
                default:
                    break;
            }
        }
        // In proto3 mode neither unknown fields nor the map field are merged, so only declared
        // fields move.
        if (!proto3) {
            FieldHelper.mergeUnknownFields(unknownFieldSchema, message, other);
            if (hasMapField) {
                FieldHelper.mergeMapFields(mapFieldSchema, message, other);
            }
        }
    }

    /**
     * Merges a singular message or group. Nothing happens unless other has the field set. If both
     * sides hold values, FieldValues.mergeObjects combines them. Otherwise other's reference
     * itself is stored in message, so both messages then point at the same sub-object.
     */
    private final void mergeMessage(T message, T other, int i) {
        long offset = getTypeAndOffset(i) & 0xfffff;
        if (!isFieldSet(other, i)) {
            return;
        }
        Object value = UnsafeUtil.getObject(message, offset);
        Object otherValue = UnsafeUtil.getObject(other, offset);
        if (value != null && otherValue != null) {
            UnsafeUtil.putObject(message, offset, FieldValues.mergeObjects(value, otherValue));
            setFieldPresent(message, i);
            return;
        }
        if (otherValue != null) {
            UnsafeUtil.putObject(message, offset, otherValue);
            setFieldPresent(message, i);
        }
    }

    /**
     * Works like mergeMessage, but presence is the case int. message's current value counts only
     * if its case already equals this member's number, so a value left by a different member of
     * the same oneof is ignored and replaced.
     */
    private final void mergeOneofMessage(T message, T other, int i) {
        int typeAndOffset = getTypeAndOffset(i);
        int fieldNumber = fieldData[i];
        long offset = typeAndOffset & 0xfffff;
        if (!isOneofCase(other, fieldNumber, i)) {
            return;
        }
        Object value = isOneofCase(message, fieldNumber, i) ? UnsafeUtil.getObject(message, offset) : null;
        Object otherValue = UnsafeUtil.getObject(other, offset);
        if (value != null && otherValue != null) {
            UnsafeUtil.putObject(message, offset, FieldValues.mergeObjects(value, otherValue));
            setOneofCase(message, fieldNumber, i);
            return;
        }
        if (otherValue != null) {
            UnsafeUtil.putObject(message, offset, otherValue);
            setOneofCase(message, fieldNumber, i);
        }
    }

    /**
     * Dispatches on the schema's syntax. The proto2 path also adds the map field's size; the
     * proto3 path does not.
     */
    @Override
    public final int getSerializedSize(T message) {
        return proto3 ? getSerializedSizeProto3(message) : getSerializedSizeProto2(message);
    }

    /**
     * Sums the encoded size of every set field plus the unknown fields, where presence means a
     * non-default value as tested by isFieldSet in proto3 mode. Each branch calls the zzfe or
     * FieldHelper sizing method that matches the type code. Types 8 and 59 choose an overload by
     * whether the stored object is a zzeo or a String.
     */
    private int getSerializedSizeProto3(T message) {
        Unsafe unsafe = UNSAFE;
        int size = 0;
        for (int i = 0; i < fieldData.length; i += 3) {
            int typeAndOffset = getTypeAndOffset(i);
            int fieldType = (typeAndOffset & 0xff00000) >>> 20;
            int fieldNumber = fieldData[i];
            long offset = typeAndOffset & 0xfffff;
            int cachedSizeOffset;
            // Only the packed list types carry a cached-size offset in their third int, and it is
            // written only when cacheSizes is true.
            if (fieldType >= zzfs.DOUBLE_LIST_PACKED.id() && fieldType <= zzfs.SINT64_LIST_PACKED.id()) {
                cachedSizeOffset = fieldData[i + 2] & 0xfffff;
            } else {
                cachedSizeOffset = 0;
            }
            int dataSize;
            switch (fieldType) {
                case 0:
                    if (isFieldSet(message, i)) {
                        size += zzfe.values(fieldNumber, 0.0);
                    }
                    break;
                case 1:
                    if (isFieldSet(message, i)) {
                        size += zzfe.F(fieldNumber, 0.0F);
                    }
                    break;
                case 2:
                    if (isFieldSet(message, i)) {
                        size += zzfe.aa(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 3:
                    if (isFieldSet(message, i)) {
                        size += zzfe.F(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 4:
                    if (isFieldSet(message, i)) {
                        size += zzfe.aa(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 5:
                    if (isFieldSet(message, i)) {
                        size += zzfe.valueOf(fieldNumber, 0L);
                    }
                    break;
                case 6:
                    if (isFieldSet(message, i)) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, 0);
                    }
                    break;
                case 7:
                    if (isFieldSet(message, i)) {
                        size += zzfe.values(fieldNumber, true);
                    }
                    break;
                case 8:
                    if (isFieldSet(message, i)) {
                        Object value = UnsafeUtil.getObject(message, offset);
                        size += value instanceof zzeo ? zzfe.aa(fieldNumber, (zzeo) value)
                                : zzfe.F(fieldNumber, (String) value);
                    }
                    break;
                case 9:
                    if (isFieldSet(message, i)) {
                        size += FieldHelper.sizeMessageField(fieldNumber, UnsafeUtil.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                case 10:
                    if (isFieldSet(message, i)) {
                        size += zzfe.aa(fieldNumber, (zzeo) UnsafeUtil.getObject(message, offset));
                    }
                    break;
                case 11:
                    if (isFieldSet(message, i)) {
                        size += zzfe.values(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 12:
                    if (isFieldSet(message, i)) {
                        size += zzfe.getValue(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 13:
                    if (isFieldSet(message, i)) {
                        size += zzfe.valueOf(fieldNumber, 0);
                    }
                    break;
                case 14:
                    if (isFieldSet(message, i)) {
                        size += zzfe.values(fieldNumber, 0L);
                    }
                    break;
                case 15:
                    if (isFieldSet(message, i)) {
                        size += zzfe.F(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 16:
                    if (isFieldSet(message, i)) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 17:
                    if (isFieldSet(message, i)) {
                        size += zzfe.valueOf(fieldNumber, (MessageLite) UnsafeUtil.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                // Types 18, 23 and 32 share the double-list sizing helper, and 19, 24 and 31 share
                // the float one. The final false is the same flag writeRepeatedOrOneof passes for
                // these unpacked types.
                case 18:
                case 23:
                case 32:
                    size += FieldHelper.sizeDoubleList(fieldNumber, getList(message, offset), false);
                    break;
                case 19:
                case 24:
                case 31:
                    size += FieldHelper.sizeFloatList(fieldNumber, getList(message, offset), false);
                    break;
                case 20:
                    size += FieldHelper.sizeInt64List(fieldNumber, getList(message, offset), false);
                    break;
                case 21:
                    size += FieldHelper.sizeUInt64List(fieldNumber, getList(message, offset), false);
                    break;
                case 22:
                    size += FieldHelper.sizeInt32List(fieldNumber, getList(message, offset), false);
                    break;
                case 25:
                    size += FieldHelper.sizeBoolList(fieldNumber, getList(message, offset), false);
                    break;
                case 26:
                    size += FieldHelper.sizeStringList(fieldNumber, getList(message, offset));
                    break;
                case 27:
                    size += FieldHelper.sizeMessageList(fieldNumber, getList(message, offset), getMessageSchema(i));
                    break;
                case 28:
                    size += FieldHelper.sizeBytesList(fieldNumber, getList(message, offset));
                    break;
                case 29:
                    size += FieldHelper.sizeUInt32List(fieldNumber, getList(message, offset), false);
                    break;
                case 30:
                    size += FieldHelper.sizeEnumList(fieldNumber, getList(message, offset), false);
                    break;
                case 33:
                    size += FieldHelper.sizeSInt32List(fieldNumber, getList(message, offset), false);
                    break;
                case 34:
                    size += FieldHelper.sizeSInt64List(fieldNumber, getList(message, offset), false);
                    break;
                case 35:
                case 40:
                case 46:
                    // A packed list contributes nothing when its payload size is 0. Otherwise the
                    // two zzfe calls on fieldNumber and dataSize are added to the payload bytes
                    // themselves. Types 35, 40 and 46 share one sizing helper, as do 36, 41 and
                    // 45.
                    dataSize = FieldHelper.sizePackedDoubleList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 36:
                case 41:
                case 45:
                    dataSize = FieldHelper.sizePackedFloatList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 37:
                    dataSize = FieldHelper.sizePackedInt64List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 38:
                    dataSize = FieldHelper.sizePackedUInt64List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 39:
                    dataSize = FieldHelper.sizePackedInt32List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 42:
                    dataSize = FieldHelper.sizePackedBoolList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 43:
                    dataSize = FieldHelper.sizePackedUInt32List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 44:
                    dataSize = FieldHelper.sizePackedEnumList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 47:
                    dataSize = FieldHelper.sizePackedSInt32List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 48:
                    dataSize = FieldHelper.sizePackedSInt64List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, cachedSizeOffset, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 49:
                    size += FieldHelper.sizeGroupList(fieldNumber, getList(message, offset), getMessageSchema(i));
                    break;
                case 50:
                    // Map fields are sized by mapHelper from the live map and the metadata object
                    // in the entry's even slot.
                    size += mapHelper.computeMapSize(fieldNumber, UnsafeUtil.getObject(message, offset),
                            getFieldObject(i));
                    break;
                // Oneof members count only when the shared case int equals this field number.
                // Their values are read through the unboxing helpers, because the value field
                // holds objects.
                case 51:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, 0.0);
                    }
                    break;
                case 52:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.F(fieldNumber, 0.0F);
                    }
                    break;
                case 53:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.aa(fieldNumber, readLong(message, offset));
                    }
                    break;
                case 54:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.F(fieldNumber, readLong(message, offset));
                    }
                    break;
                case 55:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.aa(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 56:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.valueOf(fieldNumber, 0L);
                    }
                    break;
                case 57:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, 0);
                    }
                    break;
                case 58:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, true);
                    }
                    break;
                case 59:
                    if (isOneofCase(message, fieldNumber, i)) {
                        Object value = UnsafeUtil.getObject(message, offset);
                        size += value instanceof zzeo ? zzfe.aa(fieldNumber, (zzeo) value)
                                : zzfe.F(fieldNumber, (String) value);
                    }
                    break;
                case 60:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += FieldHelper.sizeMessageField(fieldNumber, UnsafeUtil.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                case 61:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.aa(fieldNumber, (zzeo) UnsafeUtil.getObject(message, offset));
                    }
                    break;
                case 62:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 63:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.getValue(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 64:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.valueOf(fieldNumber, 0);
                    }
                    break;
                case 65:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, 0L);
                    }
                    break;
                case 66:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.F(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 67:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, readLong(message, offset));
                    }
                    break;
                case 68:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.valueOf(fieldNumber, (MessageLite) UnsafeUtil.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                default:
                    break;
            }
        }
        // The proto3 total adds the unknown fields but no map-field size.
        return size + getUnknownFieldsSize(unknownFieldSchema, message);
    }

    /**
     * Computes the same sums as the proto3 path, but for types up to 17 presence is a has-bit test
     * against a cached presence word, and the map field's size is added at the end.
     */
    private int getSerializedSizeProto2(T message) {
        Unsafe unsafe = UNSAFE;
        int currentPresenceOffset = -1;
        int size = 0;
        int presenceWord = 0;
        for (int i = 0; i < fieldData.length; i += 3) {
            int typeAndOffset = getTypeAndOffset(i);
            int[] data = fieldData;
            int fieldNumber = data[i];
            int fieldType = (typeAndOffset & 0xff00000) >>> 20;
            int fieldExtra;
            int presenceMask;
            // The presence word is reloaded only when the has-bit offset changes from the previous
            // entry. Example: entries with presence offsets 12, 12 and 16 cause two int reads, and
            // a third int of (3 << 20) | 12 yields mask 1 << 3 = 8.
            if (fieldType <= 17) {
                fieldExtra = data[i + 2];
                int presenceOffset = fieldExtra & 0xfffff;
                presenceMask = 1 << (fieldExtra >>> 20);
                if (presenceOffset != currentPresenceOffset) {
                    presenceWord = unsafe.getInt(message, presenceOffset);
                    currentPresenceOffset = presenceOffset;
                }
            } else {
                // Beyond type 17 there is no has-bit, so the mask is 0. fieldExtra then carries
                // the cached-size offset for packed lists, but only when cacheSizes is on.
                fieldExtra = cacheSizes && fieldType >= zzfs.DOUBLE_LIST_PACKED.id()
                        && fieldType <= zzfs.SINT64_LIST_PACKED.id() ? fieldData[i + 2] & 0xfffff : 0;
                presenceMask = 0;
            }
            long offset = typeAndOffset & 0xfffff;
            int dataSize;
            switch (fieldType) {
                case 0:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.values(fieldNumber, 0.0);
                    }
                    break;
                case 1:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.F(fieldNumber, 0.0F);
                    }
                    break;
                case 2:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.aa(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 3:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.F(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 4:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.aa(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 5:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.valueOf(fieldNumber, 0L);
                    }
                    break;
                case 6:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, 0);
                    }
                    break;
                case 7:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.values(fieldNumber, true);
                    }
                    break;
                case 8:
                    if ((presenceWord & presenceMask) != 0) {
                        Object value = unsafe.getObject(message, offset);
                        size += value instanceof zzeo ? zzfe.aa(fieldNumber, (zzeo) value)
                                : zzfe.F(fieldNumber, (String) value);
                    }
                    break;
                case 9:
                    if ((presenceWord & presenceMask) != 0) {
                        size += FieldHelper.sizeMessageField(fieldNumber, unsafe.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                case 10:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.aa(fieldNumber, (zzeo) unsafe.getObject(message, offset));
                    }
                    break;
                case 11:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.values(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 12:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.getValue(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 13:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.valueOf(fieldNumber, 0);
                    }
                    break;
                case 14:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.values(fieldNumber, 0L);
                    }
                    break;
                case 15:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.F(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 16:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 17:
                    if ((presenceWord & presenceMask) != 0) {
                        size += zzfe.valueOf(fieldNumber, (MessageLite) unsafe.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                case 18:
                case 23:
                case 32:
                    size += FieldHelper.sizeDoubleList(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 19:
                case 24:
                case 31:
                    size += FieldHelper.sizeFloatList(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 20:
                    size += FieldHelper.sizeInt64List(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 21:
                    size += FieldHelper.sizeUInt64List(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 22:
                    size += FieldHelper.sizeInt32List(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 25:
                    size += FieldHelper.sizeBoolList(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 26:
                    size += FieldHelper.sizeStringList(fieldNumber, (List) unsafe.getObject(message, offset));
                    break;
                case 27:
                    size += FieldHelper.sizeMessageList(fieldNumber, (List) unsafe.getObject(message, offset),
                            getMessageSchema(i));
                    break;
                case 28:
                    size += FieldHelper.sizeBytesList(fieldNumber, (List) unsafe.getObject(message, offset));
                    break;
                case 29:
                    size += FieldHelper.sizeUInt32List(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 30:
                    size += FieldHelper.sizeEnumList(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 33:
                    size += FieldHelper.sizeSInt32List(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 34:
                    size += FieldHelper.sizeSInt64List(fieldNumber, (List) unsafe.getObject(message, offset), false);
                    break;
                case 35:
                case 40:
                case 46:
                    dataSize = FieldHelper.sizePackedDoubleList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 36:
                case 41:
                case 45:
                    dataSize = FieldHelper.sizePackedFloatList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 37:
                    dataSize = FieldHelper.sizePackedInt64List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 38:
                    dataSize = FieldHelper.sizePackedUInt64List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 39:
                    dataSize = FieldHelper.sizePackedInt32List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 42:
                    dataSize = FieldHelper.sizePackedBoolList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 43:
                    dataSize = FieldHelper.sizePackedUInt32List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 44:
                    dataSize = FieldHelper.sizePackedEnumList((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 47:
                    dataSize = FieldHelper.sizePackedSInt32List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 48:
                    dataSize = FieldHelper.sizePackedSInt64List((List) unsafe.getObject(message, offset));
                    if (dataSize > 0) {
                        if (cacheSizes) {
                            unsafe.putInt(message, fieldExtra, dataSize);
                        }
                        size += zzfe.F(fieldNumber) + zzfe.getCharacterSetECIByName(dataSize) + dataSize;
                    }
                    break;
                case 49:
                    size += FieldHelper.sizeGroupList(fieldNumber, (List) unsafe.getObject(message, offset),
                            getMessageSchema(i));
                    break;
                case 50:
                    size += mapHelper.computeMapSize(fieldNumber, unsafe.getObject(message, offset),
                            getFieldObject(i));
                    break;
                case 51:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, 0.0);
                    }
                    break;
                case 52:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.F(fieldNumber, 0.0F);
                    }
                    break;
                case 53:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.aa(fieldNumber, readLong(message, offset));
                    }
                    break;
                case 54:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.F(fieldNumber, readLong(message, offset));
                    }
                    break;
                case 55:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.aa(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 56:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.valueOf(fieldNumber, 0L);
                    }
                    break;
                case 57:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, 0);
                    }
                    break;
                case 58:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, true);
                    }
                    break;
                case 59:
                    if (isOneofCase(message, fieldNumber, i)) {
                        Object value = unsafe.getObject(message, offset);
                        size += value instanceof zzeo ? zzfe.aa(fieldNumber, (zzeo) value)
                                : zzfe.F(fieldNumber, (String) value);
                    }
                    break;
                case 60:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += FieldHelper.sizeMessageField(fieldNumber, unsafe.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                case 61:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.aa(fieldNumber, (zzeo) unsafe.getObject(message, offset));
                    }
                    break;
                case 62:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 63:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.getValue(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 64:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.valueOf(fieldNumber, 0);
                    }
                    break;
                case 65:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.values(fieldNumber, 0L);
                    }
                    break;
                case 66:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.F(fieldNumber, readInt(message, offset));
                    }
                    break;
                case 67:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.getCharacterSetECIByName(fieldNumber, readLong(message, offset));
                    }
                    break;
                case 68:
                    if (isOneofCase(message, fieldNumber, i)) {
                        size += zzfe.valueOf(fieldNumber, (MessageLite) unsafe.getObject(message, offset),
                                getMessageSchema(i));
                    }
                    break;
                default:
                    break;
            }
        }
        // hasMapField adds the map field's own serialized size to the declared fields and the
        // unknown fields.
        int total = size + getUnknownFieldsSize(unknownFieldSchema, message);
        return hasMapField ? total + mapFieldSchema.wrapValue(message).getSerializedSize() : total;
    }

    /**
     * Fetches the message's unknown-field store and asks the same schema object for its size.
     */
    private static int getUnknownFieldsSize(UnknownFieldSchema unknownFieldSchema, Object message) {
        return unknownFieldSchema.getSerializedSize(unknownFieldSchema.getFields(message));
    }

    /**
     * Reads a list-typed field by offset. The cast is unchecked, so the element type is whatever
     * the caller expects.
     */
    private static <E> List<E> getList(Object message, long offset) {
        return (List) UnsafeUtil.getObject(message, offset);
    }

    /**
     * The writer, not the schema, chooses the order. A PROTO2-syntax writer gets fields in
     * descending number order with unknown fields first. Any other writer gets ascending order,
     * using this schema's proto3 or proto2 presence rules.
     */
    @Override
    public final void writeTo(T message, MessageWriter writer) throws zzfe.zzc {
        if (writer.getSyntax() == ExtendableMessage.Syntax.PROTO2) {
            writeFieldsInDescendingOrder(message, writer);
            return;
        }
        if (proto3) {
            writeFieldsInAscendingOrderProto3(message, writer);
            return;
        }
        writeFieldsInAscendingOrderProto2(message, writer);
    }

    /**
     * Writes unknown fields first and then walks the entries from last to first. Map-field entries
     * are interleaved so that each entry numbered above the current field goes out before it,
     * which keeps the whole stream in descending number order. Presence uses isFieldSet, which
     * follows this schema's own syntax.
     */
    private final void writeFieldsInDescendingOrder(T message, MessageWriter writer) throws zzfe.zzc {
        writeUnknownFieldsHelper(unknownFieldSchema, message, writer);
        MapField mapField;
        Iterator iterator;
        Map.Entry entry;
        // An immutable map field is skipped entirely here and on the ascending paths; a mutable
        // one supplies its first entry before the loop.
        if (hasMapField && !(mapField = mapFieldSchema.wrapValue(message)).isImmutable()) {
            iterator = mapField.descendingIterator();
            entry = (Map.Entry) iterator.next();
        } else {
            iterator = null;
            entry = null;
        }
        // Starts at the last entry's first int; i -= 3 keeps i on entry boundaries down to 0.
        for (int i = fieldData.length - 3; i >= 0; i -= 3) {
            int typeAndOffset = getTypeAndOffset(i);
            int fieldNumber = fieldData[i];
            while (entry != null && mapFieldSchema.getEntryNumber(entry) > fieldNumber) {
                mapFieldSchema.writeField(writer, entry);
                entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
            }
            long offset = typeAndOffset & 0xfffff;
            switch ((typeAndOffset & 0xff00000) >>> 20) {
                case 0:
                    if (isFieldSet(message, i)) {
                        writer.writeDouble(fieldNumber, UnsafeUtil.getDouble(message, offset));
                    }
                    break;
                case 1:
                    if (isFieldSet(message, i)) {
                        writer.writeFloat(fieldNumber, UnsafeUtil.getFloat(message, offset));
                    }
                    break;
                case 2:
                    if (isFieldSet(message, i)) {
                        writer.writeInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 3:
                    if (isFieldSet(message, i)) {
                        writer.writeUInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 4:
                    if (isFieldSet(message, i)) {
                        writer.writeInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 5:
                    if (isFieldSet(message, i)) {
                        writer.writeFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 6:
                    if (isFieldSet(message, i)) {
                        writer.writeFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 7:
                    if (isFieldSet(message, i)) {
                        writer.writeBool(fieldNumber, UnsafeUtil.getBoolean(message, offset));
                    }
                    break;
                case 8:
                    if (isFieldSet(message, i)) {
                        writeSingleValue(fieldNumber, UnsafeUtil.getObject(message, offset), writer);
                    }
                    break;
                case 9:
                    if (isFieldSet(message, i)) {
                        writer.writeMessage(fieldNumber, UnsafeUtil.getObject(message, offset), getMessageSchema(i));
                    }
                    break;
                case 10:
                    if (isFieldSet(message, i)) {
                        writer.writeBytes(fieldNumber, (zzeo) UnsafeUtil.getObject(message, offset));
                    }
                    break;
                case 11:
                    if (isFieldSet(message, i)) {
                        writer.writeUInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 12:
                    if (isFieldSet(message, i)) {
                        writer.writeEnum(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 13:
                    if (isFieldSet(message, i)) {
                        writer.writeSFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 14:
                    if (isFieldSet(message, i)) {
                        writer.writeSFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 15:
                    if (isFieldSet(message, i)) {
                        writer.writeSInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 16:
                    if (isFieldSet(message, i)) {
                        writer.writeSInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 17:
                    if (isFieldSet(message, i)) {
                        writer.writeGroup(fieldNumber, UnsafeUtil.getObject(message, offset), getMessageSchema(i));
                    }
                    break;
                default:
                    writeRepeatedOrOneof(message, writer, i, typeAndOffset, offset);
                    break;
            }
        }
        // Entries numbered below every field are still pending at this point and are written last,
        // completing the descending order.
        while (entry != null) {
            mapFieldSchema.writeField(writer, entry);
            entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
        }
    }

    /**
     * Writes fields in ascending order. Map-field entries numbered at or below the current field
     * are emitted before it, then any leftover entries, then the unknown fields. Example: entries
     * numbered 3 and 9 around fields 5 and 7 come out as 3, 5, 7, 9.
     */
    private final void writeFieldsInAscendingOrderProto3(T message, MessageWriter writer) throws zzfe.zzc {
        MapField mapField;
        Iterator iterator;
        Map.Entry entry;
        if (hasMapField && !(mapField = mapFieldSchema.wrapValue(message)).isImmutable()) {
            iterator = mapField.iterator();
            entry = (Map.Entry) iterator.next();
        } else {
            iterator = null;
            entry = null;
        }
        int length = fieldData.length;
        for (int i = 0; i < length; i += 3) {
            int typeAndOffset = getTypeAndOffset(i);
            int fieldNumber = fieldData[i];
            // Because the test uses <=, a map-field entry goes out before a declared field that
            // has the same number.
            while (entry != null && mapFieldSchema.getEntryNumber(entry) <= fieldNumber) {
                mapFieldSchema.writeField(writer, entry);
                entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
            }
            long offset = typeAndOffset & 0xfffff;
            switch ((typeAndOffset & 0xff00000) >>> 20) {
                case 0:
                    if (isFieldSet(message, i)) {
                        writer.writeDouble(fieldNumber, UnsafeUtil.getDouble(message, offset));
                    }
                    break;
                case 1:
                    if (isFieldSet(message, i)) {
                        writer.writeFloat(fieldNumber, UnsafeUtil.getFloat(message, offset));
                    }
                    break;
                case 2:
                    if (isFieldSet(message, i)) {
                        writer.writeInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 3:
                    if (isFieldSet(message, i)) {
                        writer.writeUInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 4:
                    if (isFieldSet(message, i)) {
                        writer.writeInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 5:
                    if (isFieldSet(message, i)) {
                        writer.writeFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 6:
                    if (isFieldSet(message, i)) {
                        writer.writeFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 7:
                    if (isFieldSet(message, i)) {
                        writer.writeBool(fieldNumber, UnsafeUtil.getBoolean(message, offset));
                    }
                    break;
                case 8:
                    if (isFieldSet(message, i)) {
                        writeSingleValue(fieldNumber, UnsafeUtil.getObject(message, offset), writer);
                    }
                    break;
                case 9:
                    if (isFieldSet(message, i)) {
                        writer.writeMessage(fieldNumber, UnsafeUtil.getObject(message, offset), getMessageSchema(i));
                    }
                    break;
                case 10:
                    if (isFieldSet(message, i)) {
                        writer.writeBytes(fieldNumber, (zzeo) UnsafeUtil.getObject(message, offset));
                    }
                    break;
                case 11:
                    if (isFieldSet(message, i)) {
                        writer.writeUInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 12:
                    if (isFieldSet(message, i)) {
                        writer.writeEnum(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 13:
                    if (isFieldSet(message, i)) {
                        writer.writeSFixed32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 14:
                    if (isFieldSet(message, i)) {
                        writer.writeSFixed64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 15:
                    if (isFieldSet(message, i)) {
                        writer.writeSInt32(fieldNumber, UnsafeUtil.getInt(message, offset));
                    }
                    break;
                case 16:
                    if (isFieldSet(message, i)) {
                        writer.writeSInt64(fieldNumber, UnsafeUtil.getLong(message, offset));
                    }
                    break;
                case 17:
                    if (isFieldSet(message, i)) {
                        writer.writeGroup(fieldNumber, UnsafeUtil.getObject(message, offset), getMessageSchema(i));
                    }
                    break;
                default:
                    writeRepeatedOrOneof(message, writer, i, typeAndOffset, offset);
                    break;
            }
        }
        // Entries numbered above every field are written after the loop and before the unknown
        // fields.
        while (entry != null) {
            mapFieldSchema.writeField(writer, entry);
            entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
        }
        writeUnknownFieldsHelper(unknownFieldSchema, message, writer);
    }

    /**
     * Uses the same order as the proto3 path, but for types up to 17 presence comes from has-bit
     * words. Each word is read once per distinct presence offset, as in getSerializedSizeProto2.
     */
    private final void writeFieldsInAscendingOrderProto2(T message, MessageWriter writer) throws zzfe.zzc {
        MapField mapField;
        Iterator iterator;
        Map.Entry entry;
        if (hasMapField && !(mapField = mapFieldSchema.wrapValue(message)).isImmutable()) {
            iterator = mapField.iterator();
            entry = (Map.Entry) iterator.next();
        } else {
            iterator = null;
            entry = null;
        }
        int length = fieldData.length;
        Unsafe unsafe = UNSAFE;
        int currentPresenceOffset = -1;
        int presenceWord = 0;
        for (int i = 0; i < length; i += 3) {
            int typeAndOffset = getTypeAndOffset(i);
            int[] data = fieldData;
            int fieldNumber = data[i];
            int fieldType = (0xff00000 & typeAndOffset) >>> 20;
            int presenceMask;
            // proto3 is always false on this path, so only the type test matters. List, map and
            // oneof entries keep mask 0 and rely on their own checks in writeRepeatedOrOneof.
            if (!proto3 && fieldType <= 17) {
                int presenceData = data[i + 2];
                int presenceOffset = presenceData & 0xfffff;
                if (presenceOffset != currentPresenceOffset) {
                    presenceWord = unsafe.getInt(message, presenceOffset);
                    currentPresenceOffset = presenceOffset;
                }
                presenceMask = 1 << (presenceData >>> 20);
            } else {
                presenceMask = 0;
            }
            while (entry != null && mapFieldSchema.getEntryNumber(entry) <= fieldNumber) {
                mapFieldSchema.writeField(writer, entry);
                entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
            }
            long offset = typeAndOffset & 0xfffff;
            switch (fieldType) {
                case 0:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeDouble(fieldNumber, UnsafeUtil.getDouble(message, offset));
                    }
                    break;
                case 1:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeFloat(fieldNumber, UnsafeUtil.getFloat(message, offset));
                    }
                    break;
                case 2:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeInt64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 3:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeUInt64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 4:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeInt32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 5:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeFixed64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 6:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeFixed32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 7:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeBool(fieldNumber, UnsafeUtil.getBoolean(message, offset));
                    }
                    break;
                case 8:
                    if ((presenceMask & presenceWord) != 0) {
                        writeSingleValue(fieldNumber, unsafe.getObject(message, offset), writer);
                    }
                    break;
                case 9:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeMessage(fieldNumber, unsafe.getObject(message, offset), getMessageSchema(i));
                    }
                    break;
                case 10:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeBytes(fieldNumber, (zzeo) unsafe.getObject(message, offset));
                    }
                    break;
                case 11:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeUInt32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 12:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeEnum(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 13:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeSFixed32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 14:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeSFixed64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 15:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeSInt32(fieldNumber, unsafe.getInt(message, offset));
                    }
                    break;
                case 16:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeSInt64(fieldNumber, unsafe.getLong(message, offset));
                    }
                    break;
                case 17:
                    if ((presenceMask & presenceWord) != 0) {
                        writer.writeGroup(fieldNumber, unsafe.getObject(message, offset), getMessageSchema(i));
                    }
                    break;
                default:
                    writeRepeatedOrOneof(message, writer, i, typeAndOffset, offset);
                    break;
            }
        }
        // Leftover map-field entries and then the unknown fields close the stream, matching the
        // proto3 ascending path.
        while (entry != null) {
            mapFieldSchema.writeField(writer, entry);
            entry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
        }
        writeUnknownFieldsHelper(unknownFieldSchema, message, writer);
    }

    // Writes list, map and oneof entries (types 18 to 68), which are handled alike in every write order.
    private final void writeRepeatedOrOneof(T message, MessageWriter writer, int i, int typeAndOffset, long offset)
            throws zzfe.zzc {
        // Types 35 to 48 reuse the writer of the matching unpacked type, with true as the last
        // argument. Types 18 to 25 map to 35 to 42 and 29 to 34 map to 43 to 48, while the string,
        // message and bytes lists (26 to 28) have no packed form. Example: 22 and 39 both call
        // writeInt32List.
        int fieldNumber = fieldData[i];
        switch ((typeAndOffset & 0xff00000) >>> 20) {
            case 18:
                FieldHelper.writeDoubleList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 19:
                FieldHelper.writeFloatList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 20:
                FieldHelper.writeInt64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 21:
                FieldHelper.writeUInt64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 22:
                FieldHelper.writeInt32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 23:
                FieldHelper.writeFixed64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 24:
                FieldHelper.writeFixed32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 25:
                FieldHelper.writeBoolList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 26:
                FieldHelper.writeStringList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer);
                break;
            case 27:
                FieldHelper.writeMessageList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer,
                        getMessageSchema(i));
                break;
            case 28:
                FieldHelper.writeBytesList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer);
                break;
            case 29:
                FieldHelper.writeUInt32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 30:
                FieldHelper.writeEnumList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 31:
                FieldHelper.writeSFixed32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer,
                        false);
                break;
            case 32:
                FieldHelper.writeSFixed64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer,
                        false);
                break;
            case 33:
                FieldHelper.writeSInt32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 34:
                FieldHelper.writeSInt64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, false);
                break;
            case 35:
                FieldHelper.writeDoubleList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 36:
                FieldHelper.writeFloatList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 37:
                FieldHelper.writeInt64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 38:
                FieldHelper.writeUInt64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 39:
                FieldHelper.writeInt32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 40:
                FieldHelper.writeFixed64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 41:
                FieldHelper.writeFixed32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 42:
                FieldHelper.writeBoolList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 43:
                FieldHelper.writeUInt32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 44:
                FieldHelper.writeEnumList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 45:
                FieldHelper.writeSFixed32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer,
                        true);
                break;
            case 46:
                FieldHelper.writeSFixed64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer,
                        true);
                break;
            case 47:
                FieldHelper.writeSInt32List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 48:
                FieldHelper.writeSInt64List(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer, true);
                break;
            case 49:
                FieldHelper.writeGroupList(fieldNumber, (List) UnsafeUtil.getObject(message, offset), writer,
                        getMessageSchema(i));
                break;
            case 50:
                writeMapHelper(writer, fieldNumber, UnsafeUtil.getObject(message, offset), i);
                break;
            // Oneof values are stored as objects in the shared value field. They are read through
            // the unboxing helpers and written only when the case int names this field.
            case 51:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeDouble(fieldNumber, readDouble(message, offset));
                }
                break;
            case 52:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeFloat(fieldNumber, readFloat(message, offset));
                }
                break;
            case 53:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeInt64(fieldNumber, readLong(message, offset));
                }
                break;
            case 54:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeUInt64(fieldNumber, readLong(message, offset));
                }
                break;
            case 55:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeInt32(fieldNumber, readInt(message, offset));
                }
                break;
            case 56:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeFixed64(fieldNumber, readLong(message, offset));
                }
                break;
            case 57:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeFixed32(fieldNumber, readInt(message, offset));
                }
                break;
            case 58:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeBool(fieldNumber, readBoolean(message, offset));
                }
                break;
            case 59:
                if (isOneofCase(message, fieldNumber, i)) {
                    writeSingleValue(fieldNumber, UnsafeUtil.getObject(message, offset), writer);
                }
                break;
            case 60:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeMessage(fieldNumber, UnsafeUtil.getObject(message, offset), getMessageSchema(i));
                }
                break;
            case 61:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeBytes(fieldNumber, (zzeo) UnsafeUtil.getObject(message, offset));
                }
                break;
            case 62:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeUInt32(fieldNumber, readInt(message, offset));
                }
                break;
            case 63:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeEnum(fieldNumber, readInt(message, offset));
                }
                break;
            case 64:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeSFixed32(fieldNumber, readInt(message, offset));
                }
                break;
            case 65:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeSFixed64(fieldNumber, readLong(message, offset));
                }
                break;
            case 66:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeSInt32(fieldNumber, readInt(message, offset));
                }
                break;
            case 67:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeSInt64(fieldNumber, readLong(message, offset));
                }
                break;
            case 68:
                if (isOneofCase(message, fieldNumber, i)) {
                    writer.writeGroup(fieldNumber, UnsafeUtil.getObject(message, offset), getMessageSchema(i));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Skips a null map. Otherwise it hands the writer the metadata derived from the entry's even
     * objects slot, together with the map view produced by mapHelper.
     */
    private final <K, V> void writeMapHelper(MessageWriter writer, int fieldNumber, Object map, int i)
            throws zzfe.zzc {
        if (map != null) {
            writer.writeMapField(fieldNumber, mapHelper.getMetadata(getFieldObject(i)), mapHelper.asMap(map));
        }
    }

    /**
     * Fetches the message's unknown-field store and lets the same schema write it to the writer.
     */
    private static void writeUnknownFieldsHelper(UnknownFieldSchema unknownFieldSchema, Object message,
            MessageWriter writer) throws zzfe.zzc {
        unknownFieldSchema.writeTo(unknownFieldSchema.getFields(message), writer);
    }

    /**
     * Returns the schema cached in the entry's even slot, creating it on first use from the Class
     * in the odd slot and storing it for later calls. Example: position i = 6 is entry 2, so the
     * cache is slot 4 and the Class is in slot 5.
     */
    private final Schema getMessageSchema(int i) {
        int index = i / 3 << 1;
        Schema schema = (Schema) objects[index];
        if (schema != null) {
            return schema;
        }
        Schema created = SchemaFactory.getInstance().createSchema((Class) objects[index + 1]);
        objects[index] = created;
        return created;
    }

    /**
     * Returns the entry's even slot without any lazy creation. For map entries this is the object
     * newSchema placed there, which mapHelper reads as metadata.
     */
    private final Object getFieldObject(int i) {
        return objects[i / 3 << 1];
    }

    /**
     * Freezes a message in order. Each non-null map field in the map range of checkIndices is
     * replaced by mapHelper.toImmutable. Each list offset in the last range is frozen by
     * listMerger. Then the unknown fields are frozen, and finally the map field if present.
     */
    @Override
    public final void makeImmutable(T message) {
        // index walks the map range, starting where the check range ends.
        int index = checkCount;
        int end;
        while (true) {
            // end keeps the value checkEnd after the loop exits, so the list loop starts exactly
            // where the map range stops.
            end = checkEnd;
            if (index >= end) {
                break;
            }
            // Map-range entries hold fieldData positions, so the offset is decoded from the middle
            // int. List-range entries are already raw offsets.
            long offset = getTypeAndOffset(checkIndices[index]) & 0xfffff;
            Object value = UnsafeUtil.getObject(message, offset);
            if (value != null) {
                UnsafeUtil.putObject(message, offset, mapHelper.toImmutable(value));
            }
            index++;
        }
        int length = checkIndices.length;
        for (; end < length; end++) {
            // listMerger receives the raw offset from the list range, not a fieldData position.
            listMerger.makeImmutable(message, checkIndices[end]);
        }
        unknownFieldSchema.makeImmutable(message);
        if (hasMapField) {
            mapFieldSchema.markImmutable(message);
        }
    }

    /**
     * Checks only the entries in the first range of checkIndices and returns false at the first
     * failure. Required fields (bit 28) must be present. Present message values, message lists,
     * active oneof messages and maps with message values must themselves be initialized. The map
     * field is checked last.
     */
    @Override
    public final boolean isInitialized(T message) {
        int currentPresenceOffset = -1;
        int presenceWord = 0;
        for (int i = 0; i < checkCount; i++) {
            int position = checkIndices[i];
            int fieldNumber = fieldData[position];
            int typeAndOffset = getTypeAndOffset(position);
            int presenceMask;
            // In proto2 mode the presence word is cached per offset, as on the write path. In
            // proto3 the mask stays 0 and isFieldPresentMasked falls back to value checks.
            if (!proto3) {
                int presenceData = fieldData[position + 2];
                int presenceOffset = presenceData & 0xfffff;
                presenceMask = 1 << (presenceData >>> 20);
                if (presenceOffset != currentPresenceOffset) {
                    presenceWord = UNSAFE.getInt(message, presenceOffset);
                    currentPresenceOffset = presenceOffset;
                }
            } else {
                presenceMask = 0;
            }
            // Required fields must be present.
            if ((0x10000000 & typeAndOffset) != 0
                    && !isFieldPresentMasked(message, position, presenceWord, presenceMask)) {
                return false;
            }
            int fieldType = (0xff00000 & typeAndOffset) >>> 20;
            if (fieldType == 9 || fieldType == 17) {
                if (isFieldPresentMasked(message, position, presenceWord, presenceMask)
                        && !isFieldInitialized(message, typeAndOffset, getMessageSchema(position))) {
                    return false;
                }
            } else if (fieldType == 27 || fieldType == 49) {
                // Message and group lists are checked element by element, with one schema fetched
                // for the entry.
                List list = (List) UnsafeUtil.getObject(message, typeAndOffset & 0xfffff);
                if (!list.isEmpty()) {
                    Schema schema = getMessageSchema(position);
                    for (int j = 0; j < list.size(); j++) {
                        if (!schema.isInitialized(list.get(j))) {
                            return false;
                        }
                    }
                }
            } else if (fieldType == 60 || fieldType == 68) {
                if (isOneofCase(message, fieldNumber, position)
                        && !isFieldInitialized(message, typeAndOffset, getMessageSchema(position))) {
                    return false;
                }
            } else if (fieldType == 50) {
                Map<?, ?> map = mapHelper.asMap(UnsafeUtil.getObject(message, typeAndOffset & 0xfffff));
                if (!map.isEmpty()) {
                    Object fieldObject = getFieldObject(position);
                    // Only maps whose value type is MESSAGE need checking. The schema comes from
                    // the first value's class and is reused for every later value, so all values
                    // are checked as that one class.
                    if (mapHelper.getMetadata(fieldObject).valueType.zzho() == zzji.MESSAGE) {
                        Schema schema = null;
                        for (Object value : map.values()) {
                            if (schema == null) {
                                schema = SchemaFactory.getInstance().createSchema(value.getClass());
                            }
                            if (!schema.isInitialized(value)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // Without a map field the result is true once every checked entry has passed.
        return !hasMapField || mapFieldSchema.wrapValue(message).isInitialized();
    }

    /**
     * Runs the nested schema's check on the object stored at the entry's offset.
     */
    private static boolean isFieldInitialized(Object message, int typeAndOffset, Schema schema) {
        return schema.isInitialized(UnsafeUtil.getObject(message, typeAndOffset & 0xfffff));
    }

    /**
     * Strings go to writeString. Any other object is cast to zzeo and written as bytes, so a value
     * of another type fails with ClassCastException.
     */
    private static void writeSingleValue(int fieldNumber, Object value, MessageWriter writer) throws zzfe.zzc {
        if (value instanceof String) {
            writer.writeString(fieldNumber, (String) value);
            return;
        }
        writer.writeBytes(fieldNumber, (zzeo) value);
    }

    /**
     * Middle int of the entry: offset, type code and flag bits.
     */
    private final int getTypeAndOffset(int i) {
        return fieldData[i + 1];
    }

    /**
     * Returns the whole third int, with the bit index above bit 20 and the presence or case offset
     * below it; callers do their own masking.
     */
    private final int getPresenceMask(int i) {
        return fieldData[i + 2];
    }

    /**
     * Oneof values are stored as boxed objects, so this unboxes. A null or a non-Double object at
     * the offset fails at the cast or the unboxing.
     */
    private static <T> double readDouble(T message, long offset) {
        return (Double) UnsafeUtil.getObject(message, offset);
    }

    private static <T> float readFloat(T message, long offset) {
        return (Float) UnsafeUtil.getObject(message, offset);
    }

    private static <T> int readInt(T message, long offset) {
        return (Integer) UnsafeUtil.getObject(message, offset);
    }

    private static <T> long readLong(T message, long offset) {
        return (Long) UnsafeUtil.getObject(message, offset);
    }

    private static <T> boolean readBoolean(T message, long offset) {
        return (Boolean) UnsafeUtil.getObject(message, offset);
    }

    /**
     * True when both messages agree on presence alone; the caller compares the values.
     */
    private final boolean isFieldEqual(T message, T other, int i) {
        return isFieldSet(message, i) == isFieldSet(other, i);
    }

    /**
     * In proto2 mode this uses the caller's cached word and mask. proto3 has no has-bits, so
     * presence is recomputed from the value.
     */
    private final boolean isFieldPresentMasked(T message, int i, int presenceWord, int presenceMask) {
        if (proto3) {
            return isFieldSet(message, i);
        }
        return (presenceWord & presenceMask) != 0;
    }

    /**
     * In proto3 mode a field counts as set when it differs from its default: a non-zero number,
     * true, a non-empty string, bytes not equal to zzeo.zzrx, or a non-null message. Types outside
     * 0 to 17 throw IllegalArgumentException there. In proto2 mode the has-bit alone decides.
     */
    private final boolean isFieldSet(T message, int i) {
        if (proto3) {
            int typeAndOffset = getTypeAndOffset(i);
            long offset = typeAndOffset & 0xfffff;
            switch ((typeAndOffset & 0xff00000) >>> 20) {
                case 0:
                    // -0.0 compares equal to 0.0 here, so a negative zero reads as unset.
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
                    Object value = UnsafeUtil.getObject(message, offset);
                    if (value instanceof String) {
                        return !((String) value).isEmpty();
                    }
                    if (!(value instanceof zzeo)) {
                        throw new IllegalArgumentException();
                    }
                    return !zzeo.zzrx.equals(value);
                }
                case 9:
                case 17:
                    return UnsafeUtil.getObject(message, offset) != null;
                case 10:
                    return !zzeo.zzrx.equals(UnsafeUtil.getObject(message, offset));
                default:
                    throw new IllegalArgumentException();
            }
        }
        // Example: a third int of (5 << 20) | 16 reads the int at offset 16 and tests 1 << 5 = 32.
        int presence = getPresenceMask(i);
        return (UnsafeUtil.getInt(message, presence & 0xfffff) & 1 << (presence >>> 20)) != 0;
    }

    /**
     * ORs the entry's has-bit into its presence word and leaves the other fields' bits in that
     * word intact. proto3 has no has-bits, so it does nothing.
     */
    private final void setFieldPresent(T message, int i) {
        if (proto3) {
            return;
        }
        int presence = getPresenceMask(i);
        long offset = 0xfffff & presence;
        UnsafeUtil.putInt(message, offset, 1 << (presence >>> 20) | UnsafeUtil.getInt(message, offset));
    }

    /**
     * A oneof member is active only when the shared case int holds its field number; any other
     * value means inactive.
     */
    private final boolean isOneofCase(T message, int fieldNumber, int i) {
        return UnsafeUtil.getInt(message, getPresenceMask(i) & 0xfffff) == fieldNumber;
    }

    /**
     * Writing this member's number into the shared case int deactivates every other member of the
     * same oneof in a single store.
     */
    private final void setOneofCase(T message, int fieldNumber, int i) {
        UnsafeUtil.putInt(message, getPresenceMask(i) & 0xfffff, fieldNumber);
    }
}
