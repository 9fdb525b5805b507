/*
 * Holds one shared instance with a single boolean flag, true by default, annotated to bind it to a
 * key in a shared-preferences file.
 */
package app;

import com.huawei.agconnect.datastore.annotation.SharedPreference;

public final class CrashConfig {
    public static CrashConfig instance = new CrashConfig();
    @SharedPreference(fileName = "AGConnectCrash", key = "enableCrashCollection")
    public boolean enableCrashCollection = true;

    public static CrashConfig getInstance() {
        return instance;
    }

    private CrashConfig() {
    }
}
