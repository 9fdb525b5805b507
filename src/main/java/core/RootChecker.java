package core;

import android.content.Context;
import android.os.Build;

import com.solrotro.android.utils.DeviceRootStatus;

import java.io.File;

/**
 * Tells whether the device is rooted: a build signed with test keys, or an su binary in one of the
 * system's binary folders. A check that fails leaves the status UNKNOWN.
 */
public final class RootChecker {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su"
    };

    private RootChecker() {
    }

    public static DeviceRootStatus checkRootStatus(Context context) {
        try {
            String tags = Build.TAGS;
            if (tags != null && tags.contains("test-keys")) {
                return DeviceRootStatus.ROOTED;
            }
            for (String path : SU_PATHS) {
                if (new File(path).exists()) {
                    return DeviceRootStatus.ROOTED;
                }
            }
            return DeviceRootStatus.NOT_ROOTED;
        } catch (RuntimeException e) {
            return DeviceRootStatus.UNKNOWN;
        }
    }
}
