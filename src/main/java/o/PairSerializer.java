/*
 * Holds two setGuidelineBegin values read from a two-element sequence and turns them back into a
 * two-element sequence of EncodedInteger objects.
 */
package o;

import java.util.Enumeration;

import hooks.android.StringTable;

public final class PairSerializer extends getSessionId {
    public setGuidelineBegin first;
    public setGuidelineBegin second;

    @Override // o.getSessionId
    public final processBinaryImages getCharacterSetECIByName() {
        // Elements are added first then second, the same order the constructor reads them in.
        getOperatingSystemType vector = new getOperatingSystemType();
        vector.valueOf.addElement(new EncodedInteger(this.first));
        vector.valueOf.addElement(new EncodedInteger(this.second));
        return new setShouldAlwaysSendReports(vector);
    }

    public PairSerializer(BaseOutputBean sequence) {
        // Any size other than 2 throws IllegalArgumentException with the actual size appended to
        // the message.
        if (sequence.size() != 2) {
            StringBuffer stringBuffer = new StringBuffer(StringTable.get(15263));
            stringBuffer.append(sequence.size());
            throw new IllegalArgumentException(stringBuffer.toString());
        }
        // Elements are read in order, so first comes from the first element and second from the
        // next.
        Enumeration elements = sequence.elements();
        this.first = new setGuidelineBegin(1, EncodedInteger.cast(elements.nextElement()).data);
        this.second = new setGuidelineBegin(1, EncodedInteger.cast(elements.nextElement()).data);
    }
}
