package o;

import java.util.Enumeration;

import hooks.android.w;

/**
 * Holds exactly three image-file entries and turns them back into a sequence in the same order.
 */
public final class GBApplication extends getSessionId {
    public binaryImagesJsonFromMapsFile firstImagesFile;
    public binaryImagesJsonFromMapsFile secondImagesFile;
    public binaryImagesJsonFromMapsFile thirdImagesFile;

    @Override
    public final processBinaryImages toPrimitive() {
        getOperatingSystemType vector = new getOperatingSystemType();
        vector.items.addElement(this.firstImagesFile);
        vector.items.addElement(this.secondImagesFile);
        vector.items.addElement(this.thirdImagesFile);
        return new setShouldAlwaysSendReports(vector);
    }

    public GBApplication(BaseOutputBean baseOutputBean) {
        // Exactly three elements are required. Any other count throws, and the message includes
        // the count.
        if (baseOutputBean.size() != 3) {
            throw new IllegalArgumentException(new StringBuffer(w.a(2940)).append(baseOutputBean.size()).toString());
        }
        Enumeration elements = baseOutputBean.elements();
        // Elements are assigned in enumeration order: first, second, third.
        this.firstImagesFile = binaryImagesJsonFromMapsFile.cast(elements.nextElement());
        this.secondImagesFile = binaryImagesJsonFromMapsFile.cast(elements.nextElement());
        this.thirdImagesFile = binaryImagesJsonFromMapsFile.cast(elements.nextElement());
    }
}
