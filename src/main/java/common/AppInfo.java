package common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed package.
 */
public final class AppInfo {

    private AppInfo() {
    }

    /** The installed version code, or 0 when the package can't be read. */
    @SuppressWarnings("deprecation")
    public static int getVersionCodeOf(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The package that installed the app, or null when it was not installed by a store. */
    @SuppressWarnings("deprecation")
    public static String getInstallSource(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
