package o;

import android.content.Context;
import android.provider.Settings;

/**
 * Device facts the login request sends besides those DeviceInfoCollector gives; implementers
 * describe the device's make, model, SDK level and language.
 */
public interface DeviceInfo {
    String getManufacturer();

    String getModel();

    int getSdkVersion();

    String getLanguageTag();

    /**
     * The version of the Facebook SDK the app carries; this app carries none, so there is none to
     * send.
     */
    static String getFacebookSdkVersion() {
        return null;
    }

    /**
     * The device's Android id.
     */
    static String getUniqueDeviceIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
