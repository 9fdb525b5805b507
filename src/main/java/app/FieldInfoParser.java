/*
 * Walks a compact varint-encoded description of a message's fields and resolves each field by
 * reflection on a target class. The constructor reads a header: flags, count and, only when count
 * is nonzero, eight offsets and a presence count. Each parseNext call then decodes one entry and
 * updates the per-entry getters and the running statistics. The shared objects array holds leading
 * slot pairs read by valueIndex, then presence-word names, then entry objects taken in order by
 * nextObject. Names in the first two regions are replaced in place by resolved Field objects on
 * first lookup.
 */
package app;

import com.google.android.gms.internal.clearcut.zzcb;

import java.lang.reflect.Field;
import java.util.Arrays;

import hooks.android.StringTable;

final class FieldInfoParser {
    /**
     * Shared with the caller. Slots holding a String name are overwritten with the resolved Field,
     * so later lookups of the same slot skip reflection.
     */
    private final Object[] objects;
    private int mapFieldCount = 0;
    final int count;
    final int flags;
    private int listFieldCount = 0;
    private int pendingCount = 0;
    private int rangeEnd = 0;
    private int fieldCounter = 0;
    private Field currentField;
    private final int objectOffset;
    private Object mapObject;
    final int checkOffset;
    final int longOffset;
    private Object cachedObject;
    private int objectIndex;
    private Object objectValue;
    final int repeatedOffset;
    private int rawTag;
    final int messageOffset;
    final int extensionOffset;
    private final int intOffset;
    final int oneofOffset;
    /**
     * Filled in entry order with the field numbers whose tag has bit 1024 set. Its length comes
     * from the header, and it is null when that count is zero, so entries carrying that bit must
     * not outnumber it.
     */
    final int[] presenceIndexes;
    private int valueIndex;
    private Class<?> targetClass;
    private int fieldNumber;
    /**
     * Starts at the opposite extremes so that the first parsed field number becomes both the
     * minimum and the maximum.
     */
    private int maxFieldNumber = Integer.MIN_VALUE;
    private int minFieldNumber = Integer.MAX_VALUE;
    private final VarintStringReader reader;
    private int intArrayCount;
    private int currentType;
    private int bitIndex;

    final Object getMapObject() {
        return this.mapObject;
    }

    final Object getCachedObject() {
        return this.cachedObject;
    }

    final Object getObjectValue() {
        return this.objectValue;
    }

    final boolean hasTagBit512() {
        return (this.rawTag & 512) != 0;
    }

    final boolean hasTagBit256() {
        return (this.rawTag & 256) != 0;
    }

    /**
     * Gives the bit within a 32-bit presence word. For bitIndex 37 this is 5, while
     * getPresenceField reads word 37 / 32 = 1.
     */
    final int getBitPosition() {
        return this.bitIndex % 32;
    }

    final Field getPresenceField() {
        // Presence-word names sit right after the intOffset slot pairs, so with intOffset 2 and
        // bitIndex 37 the slot is 4 + 1 = 5.
        int i = (this.intOffset << 1) + (this.bitIndex / 32);
        Object obj = this.objects[i];
        if (obj instanceof Field) {
            return (Field) obj;
        }
        Field field = findField(this.targetClass, (String) obj);
        this.objects[i] = field;
        return field;
    }

    final boolean hasPresenceBit() {
        // Only types up to the GROUP id carry a presence bit index, and only when the first flag
        // bit is set.
        return hasFirstFlag() && this.currentType <= zzcb.GROUP.id();
    }

    final Field getCurrentField() {
        return this.currentField;
    }

    final Field getCaseField() {
        // Each valueIndex owns two adjacent slots: the value field at 2 * valueIndex and this one
        // just after it.
        int i = (this.valueIndex << 1) + 1;
        Object obj = this.objects[i];
        if (obj instanceof Field) {
            return (Field) obj;
        }
        Field field = findField(this.targetClass, (String) obj);
        this.objects[i] = field;
        return field;
    }

    final Field getValueField() {
        int i = this.valueIndex << 1;
        Object obj = this.objects[i];
        if (obj instanceof Field) {
            return (Field) obj;
        }
        Field field = findField(this.targetClass, (String) obj);
        this.objects[i] = field;
        return field;
    }

    final boolean isExtendedType() {
        // Ids above MAP mark entries that use valueIndex slot pairs instead of a named field.
        return this.currentType > zzcb.MAP.id();
    }

    final int getCurrentType() {
        return this.currentType;
    }

    final int getFieldNumber() {
        return this.fieldNumber;
    }

    private final boolean hasFirstFlag() {
        return (this.flags & 1) == 1;
    }

    /**
     * Returns false once the reader is exhausted; otherwise it decodes exactly one entry. The
     * objects it consumes must follow the array's layout order, because one skipped or extra
     * nextObject shifts every later entry.
     */
    final boolean parseNext() {
        if (!this.reader.hasNext()) {
            return false;
        }
        // Each entry starts with the field number, then a word whose low byte is the field type.
        this.fieldNumber = this.reader.readVarint();
        this.rawTag = this.reader.readVarint();
        // Only the low byte is the type. Bits 256, 512, 1024 and 2048 of the raw tag are read
        // separately.
        this.currentType = this.rawTag & 255;
        if (this.fieldNumber < this.minFieldNumber) {
            this.minFieldNumber = this.fieldNumber;
        }
        if (this.fieldNumber > this.maxFieldNumber) {
            this.maxFieldNumber = this.fieldNumber;
        }
        if (this.currentType == zzcb.MAP.id()) {
            this.mapFieldCount++;
        } else if (this.currentType >= zzcb.DOUBLE_LIST.id() && this.currentType <= zzcb.GROUP_LIST.id()) {
            this.listFieldCount++;
        }
        int i = this.fieldCounter + 1;
        this.fieldCounter = i;
        // When FieldRanges.isDense accepts the counts, the pending count covers the whole span
        // from the minimum. For example, min 1 and field 5 give rangeEnd 6 and pendingCount 5.
        // Otherwise the count grows by one.
        if (FieldRanges.isDense(this.minFieldNumber, this.fieldNumber, i)) {
            this.rangeEnd = this.fieldNumber + 1;
            this.pendingCount = this.rangeEnd - this.minFieldNumber;
        } else {
            this.pendingCount++;
        }
        if ((this.rawTag & 1024) != 0) {
            int[] indexes = this.presenceIndexes;
            int position = this.intArrayCount;
            this.intArrayCount = position + 1;
            indexes[position] = this.fieldNumber;
        }
        // Cleared for each entry so the getters never return objects that belong to a previous
        // entry.
        this.objectValue = null;
        this.cachedObject = null;
        this.mapObject = null;
        if (isExtendedType()) {
            // These entries read a valueIndex but look up no field, so currentField keeps its
            // earlier value.
            this.valueIndex = this.reader.readVarint();
            // Only the MESSAGE and GROUP ids offset by 51, and the offset ENUM id under the first
            // flag, take an object from the array.
            if (this.currentType == zzcb.MESSAGE.id() + 51 || this.currentType == zzcb.GROUP.id() + 51) {
                this.objectValue = nextObject();
            } else if (this.currentType != zzcb.ENUM.id() + 51 || !hasFirstFlag()) {
                return true;
            } else {
                this.cachedObject = nextObject();
                return true;
            }
        } else {
            // The next object must be a String naming a declared field of targetClass.
            this.currentField = findField(this.targetClass, (String) nextObject());
            if (hasPresenceBit()) {
                this.bitIndex = this.reader.readVarint();
            }
            if (this.currentType == zzcb.MESSAGE.id() || this.currentType == zzcb.GROUP.id()) {
                // Singular message or group fields take their class from the resolved field's
                // declared type rather than from the array.
                this.objectValue = this.currentField.getType();
            } else if (this.currentType == zzcb.MESSAGE_LIST.id() || this.currentType == zzcb.GROUP_LIST.id()) {
                this.objectValue = nextObject();
            } else if (this.currentType == zzcb.ENUM.id() || this.currentType == zzcb.ENUM_LIST.id() || this.currentType == zzcb.ENUM_LIST_PACKED.id()) {
                if (!hasFirstFlag()) {
                    return true;
                }
                this.cachedObject = nextObject();
                return true;
            } else if (this.currentType != zzcb.MAP.id()) {
                return true;
            } else {
                this.mapObject = nextObject();
                // Bit 2048 marks a map entry that also carries a second object, which is stored as
                // cachedObject.
                if ((this.rawTag & 2048) == 0) {
                    return true;
                }
                this.cachedObject = nextObject();
                return true;
            }
        }
        return true;
    }

    /**
     * Cursor over the objects array. It starts past the pair and presence regions set up by the
     * constructor.
     */
    private final Object nextObject() {
        Object obj = this.objects[this.objectIndex];
        this.objectIndex++;
        return obj;
    }

    /**
     * Tries the direct lookup first, then compares each declared field's name. When nothing
     * matches, it throws a RuntimeException whose message lists the requested name, the class name
     * and all declared fields.
     */
    private static Field findField(Class<?> cls, String fieldName) {
        try {
            return cls.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            Field[] declaredFields = cls.getDeclaredFields();
            for (Field field : declaredFields) {
                if (fieldName.equals(field.getName())) {
                    return field;
                }
            }
            String name = cls.getName();
            String fields = Arrays.toString(declaredFields);
            // The builder is presized from the lengths of the three appended values plus 40
            // characters for the table text.
            throw new RuntimeException(new StringBuilder(String.valueOf(fieldName).length() + 40 + String.valueOf(name).length() + String.valueOf(fields).length()).append(StringTable.get(28221)).append(fieldName).append(StringTable.get(28222)).append(name).append(StringTable.get(28223)).append(fields).toString());
        }
    }

    FieldInfoParser(Class<?> cls, String info, Object[] objects) {
        this.targetClass = cls;
        this.reader = new VarintStringReader(info);
        this.objects = objects;
        // Header order is fixed: flags, count, then, only when count is nonzero, the eight offsets
        // and the presence count.
        this.flags = this.reader.readVarint();
        this.count = this.reader.readVarint();
        // With no fields the reader stops after two varints. Every offset is zero, presenceIndexes
        // is null and objectIndex stays 0.
        if (this.count == 0) {
            this.intOffset = 0;
            this.objectOffset = 0;
            this.oneofOffset = 0;
            this.checkOffset = 0;
            this.longOffset = 0;
            this.repeatedOffset = 0;
            this.messageOffset = 0;
            this.extensionOffset = 0;
            this.presenceIndexes = null;
            return;
        }
        this.intOffset = this.reader.readVarint();
        this.objectOffset = this.reader.readVarint();
        this.oneofOffset = this.reader.readVarint();
        this.checkOffset = this.reader.readVarint();
        this.longOffset = this.reader.readVarint();
        this.repeatedOffset = this.reader.readVarint();
        this.messageOffset = this.reader.readVarint();
        this.extensionOffset = this.reader.readVarint();
        int presenceCount = this.reader.readVarint();
        this.presenceIndexes = presenceCount != 0 ? new int[presenceCount] : null;
        // Skips the intOffset slot pairs and the objectOffset presence-word slots. For example,
        // intOffset 3 and objectOffset 2 start the cursor at slot 8.
        this.objectIndex = (this.intOffset << 1) + this.objectOffset;
    }
}
