package app;

import com.solrotro.android.application.GBApplication;

/**
 * The version that AppLog's header prints: the version of the app this code ships in.
 */
public final class BuildInfo {
    public static String getVersion() {
        return GBApplication.getVersionName();
    }
}
