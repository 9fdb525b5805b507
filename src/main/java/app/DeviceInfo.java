package app;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * What kind of device the app runs on, read from the system configuration.
 */
final class DeviceInfo {
    private DeviceInfo() {
    }

    static boolean isWearable() {
        Configuration config = Resources.getSystem().getConfiguration();
        return (config.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_WATCH;
    }
}
