/*
 * Decodes a two-element encoded sequence into an object identifier and a value, and encodes them
 * back as a packed sequence in the same order.
 */
package app;

import java.util.Enumeration;

import hooks.android.StringTable;

/**
 * A type identifier paired with a value, read from a two-element sequence.
 */
public final class TypeAndValue extends EncodableObject {

    /** Identifier of the value's type. */
    public ObjectId type;

    /** The value paired with the type. */
    public EncodedValue second;

    public TypeAndValue(EncodedSequence v) {
        // Any other element count throws IllegalArgumentException, with the actual size at the end
        // of the message.
        if (v.size() != 2) {
            throw new IllegalArgumentException(
                new StringBuffer(StringTable.get(21425))
                    .append(v.size()).toString());
        }

        Enumeration e = v.elements();
        Object o = e.nextElement();

        // A null first element is kept, leaving type null; ObjectId, LegacyObjectId, String and
        // EncodedSequence are accepted, and any other class throws with its class name.
        if (o == null || o instanceof ObjectId) {
            type = (ObjectId) o;
        } else
        if (o instanceof LegacyObjectId) {
            type = new ObjectId((LegacyObjectId) o);
        } else
        if (o instanceof String) {
            type = new ObjectId((String) o);
        } else
        if (o instanceof EncodedSequence) {
            type = new ObjectId((EncodedSequence) o);
        } else {
            throw new IllegalArgumentException(
                new StringBuffer(StringTable.get(21424))
                    .append(o.getClass().getName()).toString());
        }

        // The second element goes through EncodedValue.valueOf whatever its class.
        second = EncodedValue.valueOf(e.nextElement());
    }

    @Override
    public final EncodedPrimitive toEncodedPrimitive() {
        EncodableVector v = new EncodableVector();

        // The type goes first and the value second, the same order the constructor reads.
        v.items.addElement(type);
        v.items.addElement(second);

        return new PackedSequence(v);
    }

}
