/*
 * A message node with a type number, three strings, a timestamp, two flags, an int list and four
 * lists of nested nodes. The constructor fills in non-null defaults, equals and hashCode cover
 * every field plus unknownFields, and accept writes each field under a numbered tag. computeValue
 * adds up the same bytes, recursing into nested nodes as accept does, so both methods must skip
 * exactly the same default and null entries.
 */
package o;

import com.google.android.gms.internal.gtm.zzup;

import hooks.android.StringTable;

public final class Node extends pullGlows<Node> {
    // Shared empty array, created lazily.
    private static volatile Node[] cachedEmpty;


    /**
     * Starts at 1 and is always written, even at that value, unlike the other scalar fields.
     */
    public int kind = 1;

    public String name;


    /**
     * Repeated nested nodes under tag 3. Null entries inside the array are skipped both when
     * writing and when sizing, as for details (4), subItems (5) and children (11).
     */
    public Node[] options;


    public Node[] details;


    public Node[] subItems;


    public String label;


    public String text;


    public long timestamp;


    public boolean active;


    public Node[] children;


    /**
     * Each value is written as its own tag-10 entry rather than as one packed block.
     */
    public int[] codes;


    public boolean visible;


    /**
     * The second null test stops two threads that both passed the first test from each creating an
     * array. Sharing one instance is harmless because a zero-length array holds nothing to change.
     */
    public static Node[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (MessageSupport.LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new Node[0];
                }
            }
        }
        return cachedEmpty;
    }


    /**
     * Strings start from table entry 27514 and arrays from the shared empty array, so a fresh node
     * has no null fields; unknownFields is cleared and cachedSize set to -1.
     */
    public Node() {
        String defaultText = StringTable.getString(27514);
        name = defaultText;
        options = emptyArray();
        details = emptyArray();
        subItems = emptyArray();
        label = defaultText;
        text = defaultText;
        timestamp = 0L;
        active = false;
        children = emptyArray();
        codes = EmptyArrays.EMPTY_INTS;
        visible = false;
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Compares the same fields, in the same order, that hashCode folds in, so equal nodes always
     * hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Node)) {
            return false;
        }
        Node other = (Node) o;
        if (kind != other.kind) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (!MessageSupport.arraysEqual(options, other.options)) {
            return false;
        }
        if (!MessageSupport.arraysEqual(details, other.details)) {
            return false;
        }
        if (!MessageSupport.arraysEqual(subItems, other.subItems)) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        if (text == null) {
            if (other.text != null) {
                return false;
            }
        } else if (!text.equals(other.text)) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        if (!MessageSupport.arraysEqual(children, other.children)) {
            return false;
        }
        if (!MessageSupport.intArraysEqual(codes, other.codes)) {
            return false;
        }
        if (visible != other.visible) {
            return false;
        }
        // Null and empty unknownFields count as equal. When this side has entries, the two must
        // match by equals; otherwise the other side must be null or empty.
        if (unknownFields != null && !unknownFields.isEmpty()) {
            return unknownFields.equals(other.unknownFields);
        }
        return other.unknownFields == null || other.unknownFields.isEmpty();
    }


    @Override
    public final int hashCode() {
        int i;
        // The seed 527 is 17 * 31, and the class name's hash is added to it. Each later field is
        // folded in by multiplying by 31 and adding its hash, with null strings counting as 0.
        int hashCode = (((((((((((((getClass().getName().hashCode() + 527) * 31) + kind) * 31) + (name == null ? 0 : name.hashCode())) * 31) + MessageSupport.arrayHash(options)) * 31) + MessageSupport.arrayHash(details)) * 31) + MessageSupport.arrayHash(subItems)) * 31) + (label == null ? 0 : label.hashCode())) * 31;
        if (text == null) {
            i = 0;
        } else {
            i = text.hashCode();
        }
        // The long is folded to 32 bits by xoring its halves, and the booleans use 1231 and 1237,
        // the same values as Long.hashCode and Boolean.hashCode. Null or empty unknownFields add
        // 0, which keeps this consistent with equals.
        return (((((((((((((hashCode + i) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + (active ? 1231 : 1237)) * 31) + MessageSupport.arrayHash(children)) * 31) + MessageSupport.intArrayHash(codes)) * 31) + (visible ? 1231 : 1237)) * 31) + ((unknownFields == null || unknownFields.isEmpty()) ? 0 : unknownFields.hashCode()));
    }


    /**
     * Writes tags 1 to 12 in ascending order, then hands off to the base class through
     * super.accept.
     */
    @Override
    public final void accept(MessageOutput output) throws zzup {
        output.writeInt(1, kind);
        // Strings equal to the default are not written.
        String defaultText = StringTable.getString(27515);
        // name, label and text are each compared with this one table string, so a field set to it
        // is left out of the output.
        if (name != null && !name.equals(defaultText)) {
            output.writeString(2, name);
        }
        if (options != null && options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                Node item = options[i];
                if (item != null) {
                    output.writeMessage(3, item);
                }
            }
        }
        if (details != null && details.length > 0) {
            for (int i = 0; i < details.length; i++) {
                Node item = details[i];
                if (item != null) {
                    output.writeMessage(4, item);
                }
            }
        }
        if (subItems != null && subItems.length > 0) {
            for (int i = 0; i < subItems.length; i++) {
                Node item = subItems[i];
                if (item != null) {
                    output.writeMessage(5, item);
                }
            }
        }
        if (label != null && !label.equals(defaultText)) {
            output.writeString(6, label);
        }
        if (text != null && !text.equals(defaultText)) {
            output.writeString(7, text);
        }
        // A zero timestamp and false flags are left out, so a reader sees them only as absent.
        if (timestamp != 0L) {
            output.writeLong(8, timestamp);
        }
        if (visible) {
            output.writeBool(9, visible);
        }
        // A null or empty array writes nothing; otherwise each element gets its own tag.
        if (codes != null && codes.length > 0) {
            for (int i = 0; i < codes.length; i++) {
                output.writeInt(10, codes[i]);
            }
        }
        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; i++) {
                Node item = children[i];
                if (item != null) {
                    output.writeMessage(11, item);
                }
            }
        }
        if (active) {
            output.writeBool(12, active);
        }
        super.accept(output);
    }


    /**
     * Must total exactly the bytes accept writes. Each branch mirrors a write there under the same
     * condition, so a field added to one method needs the matching change in the other.
     */
    @Override
    protected final int computeValue() {
        int i = super.computeValue() + MessageOutput.sizeOfInt(1, kind);

        String defaultText = StringTable.getString(27516);
        if (name != null && !name.equals(defaultText)) {
            i += MessageOutput.sizeOfString(2, name);
        }

        if (options != null && options.length > 0) {
            for (int i1 = 0; i1 < options.length; i1++) {
                Node item = options[i1];
                if (item != null) {
                    i += MessageOutput.sizeOfMessage(3, item);
                }
            }
        }
        if (details != null && details.length > 0) {
            for (int i2 = 0; i2 < details.length; i2++) {
                Node item = details[i2];
                if (item != null) {
                    i += MessageOutput.sizeOfMessage(4, item);
                }
            }
        }
        if (subItems != null && subItems.length > 0) {
            for (int i3 = 0; i3 < subItems.length; i3++) {
                Node item = subItems[i3];
                if (item != null) {
                    i += MessageOutput.sizeOfMessage(5, item);
                }
            }
        }
        if (label != null && !label.equals(defaultText)) {
            i += MessageOutput.sizeOfString(6, label);
        }
        if (text != null && !text.equals(defaultText)) {
            i += MessageOutput.sizeOfString(7, text);
        }
        if (timestamp != 0L) {
            i += MessageOutput.sizeOfLong(8, timestamp);
        }
        if (visible) {
            // A boolean value takes one byte after its tag, so no size call is needed for the
            // value.
            i += MessageOutput.sizeOfTag(9) + 1;
        }
        // Example: codes {1, 300} with value sizes of 1 and 2 bytes gives dataSize 3, plus 2 tag
        // bytes, adding 5 in all.
        if (codes != null && codes.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < codes.length; index++) {
                dataSize += MessageOutput.sizeOfIntNoTag(codes[index]);
            }
            // One tag byte per element.
            i = i + dataSize + (codes.length);
        }
        if (children != null && children.length > 0) {
            for (int index = 0; index < children.length; index++) {
                Node item = children[index];
                if (item != null) {
                    i += MessageOutput.sizeOfMessage(11, item);
                }
            }
        }
        if (active) {
            i += MessageOutput.sizeOfTag(12) + 1;
        }

        return i;
    }
}
