/*
 * Holds three EncodedInteger values taken in order from a BaseOutputBean that must have exactly
 * three elements. getCharacterSetECIByName appends them in first, second, third order to the
 * valueOf of a new getOperatingSystemType and wraps it in setShouldAlwaysSendReports.
 */
package o;

import java.util.Enumeration;

import hooks.android.w;

public final class GBApplication extends getSessionId {
    public EncodedInteger firstImagesFile;
    public EncodedInteger secondImagesFile;
    public EncodedInteger thirdImagesFile;

    @Override
    public final processBinaryImages getCharacterSetECIByName() {
        getOperatingSystemType vector = new getOperatingSystemType();
        vector.valueOf.addElement(this.firstImagesFile);
        vector.valueOf.addElement(this.secondImagesFile);
        vector.valueOf.addElement(this.thirdImagesFile);
        return new setShouldAlwaysSendReports(vector);
    }

    public GBApplication(BaseOutputBean baseOutputBean) {
        // Any size other than 3 throws IllegalArgumentException with the actual size, so the three
        // nextElement calls below cannot run past the end.
        if (baseOutputBean.size() != 3) {
            throw new IllegalArgumentException(new StringBuffer(w.a(2940)).append(baseOutputBean.size()).toString());
        }
        Enumeration elements = baseOutputBean.elements();
        // Each element goes through EncodedInteger.cast in enumeration order, so the field order
        // follows the input order.
        this.firstImagesFile = EncodedInteger.cast(elements.nextElement());
        this.secondImagesFile = EncodedInteger.cast(elements.nextElement());
        this.thirdImagesFile = EncodedInteger.cast(elements.nextElement());
    }
}
