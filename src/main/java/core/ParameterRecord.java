/*
 * Parses a sequence of three to five elements into typed fields and can rebuild an equivalent
 * sequence from them. The constructor reads three required EncodedInteger values, then an optional
 * fourth EncodedInteger, then an optional trailing element that must resolve to a nested sequence.
 * getCharacterSetECIByName writes the fields back in that same order and skips the optional ones
 * that are absent.
 */
package core;

import java.util.Enumeration;

import hooks.android.StringTable;
import o.BaseOutputBean;
import o.EncodedInteger;
import o.NativeFileUtils;
import o.getOperatingSystemType;
import o.getSessionId;
import o.processBinaryImages;
import o.setShouldAlwaysSendReports;

public final class ParameterRecord extends getSessionId {
    public EncodedInteger firstElement;
    public EncodedInteger fourthElement;
    public NestedParameters fifthElement;
    public EncodedInteger secondElement;
    public EncodedInteger thirdElement;

    /**
     * Rejects sizes outside 3..5 before reading anything. Example: [i1, i2, i3, seq] leaves
     * fourthElement null and sets fifthElement, while [i1, i2, i3, i4] sets fourthElement and
     * leaves fifthElement null.
     */
    public ParameterRecord(BaseOutputBean baseOutputBean) {
        if (baseOutputBean.size() < 3 || baseOutputBean.size() > 5) {
            throw new IllegalArgumentException(new StringBuffer(StringTable.decrypt(5106)).append(baseOutputBean.size()).toString());
        }
        Enumeration elements = baseOutputBean.elements();
        this.firstElement = EncodedInteger.cast(elements.nextElement());
        this.secondElement = EncodedInteger.cast(elements.nextElement());
        this.thirdElement = EncodedInteger.cast(elements.nextElement());
        // An optional integer may come fourth; a nested sequence may follow it or take its place
        NativeFileUtils nativeFileUtils = elements.hasMoreElements() ? (NativeFileUtils) elements.nextElement() : null;
        if (nativeFileUtils instanceof EncodedInteger) {
            this.fourthElement = EncodedInteger.cast(nativeFileUtils);
            nativeFileUtils = elements.hasMoreElements() ? (NativeFileUtils) elements.nextElement() : null;
        }
        // A trailing element whose primitive is null leaves fifthElement null. Any other primitive
        // that is not a BaseOutputBean raises IllegalArgumentException with its class name
        // appended.
        if (nativeFileUtils != null) {
            processBinaryImages primitive = nativeFileUtils.toPrimitive();
            NestedParameters parameters = null;
            if (primitive != null) {
                if (!(primitive instanceof BaseOutputBean)) {
                    throw new IllegalArgumentException(new StringBuffer(StringTable.decrypt(5105)).append(primitive.getClass().getName()).toString());
                }
                parameters = new NestedParameters((BaseOutputBean) primitive);
            }
            this.fifthElement = parameters;
        }
    }

    /**
     * Optional fields are appended only when non-null, so the result holds three, four or five
     * elements in the order the constructor reads them.
     */
    @Override
    public final processBinaryImages getCharacterSetECIByName() {
        getOperatingSystemType vector = new getOperatingSystemType();
        vector.valueOf.addElement(this.firstElement);
        vector.valueOf.addElement(this.secondElement);
        vector.valueOf.addElement(this.thirdElement);
        if (this.fourthElement != null) {
            vector.valueOf.addElement(this.fourthElement);
        }
        if (this.fifthElement != null) {
            vector.valueOf.addElement(this.fifthElement);
        }
        return new setShouldAlwaysSendReports(vector);
    }
}
