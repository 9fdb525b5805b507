package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The meta-data entries of the application's manifest.
 */
public final class ManifestMetaData {
    private ManifestMetaData() {
    }

    /**
     * The application's meta-data bundle, or null when the manifest has none or the package can't
     * be read.
     */
    public static Bundle getBundle(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
