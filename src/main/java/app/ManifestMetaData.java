package app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import o.PackageUtils;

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
        ApplicationInfo info = PackageUtils.getApplicationInfo(context.getPackageManager(), context.getPackageName());
        return info == null ? null : info.metaData;
    }
}
