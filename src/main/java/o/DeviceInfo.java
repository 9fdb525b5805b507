package o;

import android.content.Context;
import android.provider.Settings;

/**
 * Device facts the login request sends besides those DeviceInfoCollector gives.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * The version of the Facebook SDK the app carries; this app carries none, so there is none to
     * send.
     */
    public static String getFacebookSdkVersion() {
        return null;
    }

    /**
     * The device's Android id.
     */
    public static String getUniqueDeviceIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
