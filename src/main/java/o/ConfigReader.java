package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the push client's settings (app id, project id) that the app declares as meta-data in its
 * manifest. A setting that is not declared reads as null.
 */
public final class ConfigReader {
    private final Bundle values;

    private ConfigReader(Bundle values) {
        this.values = values;
    }

    public static ConfigReader from(Context context) {
        Bundle metaData = null;
        try {
            // 128 is PackageManager.GET_META_DATA.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new ConfigReader(metaData);
    }

    public String getValue(String key) {
        if (values == null) {
            return null;
        }
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
