/*
 * Stand-in for the AppGallery Connect https kit's call reporter (an analytics collector, vendor
 * code, not served): one per process, it collects nothing.
 */
package o;

import android.content.Context;

public final class ReportManager {
    private static ReportManager instance;

    private ReportManager() {
    }

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }
}
