package o;

import java.util.Enumeration;

import hooks.android.StringTable;

/**
 * Holds exactly two integers and encodes them as a sequence in the order first, second.
 */
public final class PairSerializer extends EncodableObject {
    public LargeInteger first;
    public LargeInteger second;

    @Override // o.EncodableObject
    public final EncodedPrimitive toPrimitive() {
        ElementVector vector = new ElementVector();
        vector.elements.addElement(new IntegerElement(this.first));
        vector.elements.addElement(new IntegerElement(this.second));
        return new SequenceElement(vector);
    }

    public PairSerializer(BaseOutputBean sequence) {
        // Any size other than two is rejected, and the actual size is added to the message.
        if (sequence.size() != 2) {
            StringBuffer stringBuffer = new StringBuffer(StringTable.get(15263));
            stringBuffer.append(sequence.size());
            throw new IllegalArgumentException(stringBuffer.toString());
        }
        Enumeration elements = sequence.elements();
        // Elements are read in order and each must cast to an integer element.
        this.first = new LargeInteger(IntegerElement.cast(elements.nextElement()).data, (byte) 0);
        this.second = new LargeInteger(IntegerElement.cast(elements.nextElement()).data, (byte) 0);
    }
}
