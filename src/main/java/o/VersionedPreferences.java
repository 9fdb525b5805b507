package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.PLSharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import hooks.android.w;

/**
 * Preferences wrapper with version control: whenever the app's version code changes, the stored preferences are
 * cleared.
 *
 * Access to the underlying preferences is synchronized.
 */
public final class VersionedPreferences {

    private static final String logTag = null;
    public final PLSharedPreferences preferences;

    /**
     * One PLSharedPreferences per name-plus-package key for the whole process. Wrappers over the
     * same file therefore share one object, which also serves as their lock.
     */
    private static final Map<String, PLSharedPreferences> instances;

    static {
        w.a(VersionedPreferences.class, 152);
        instances = new ConcurrentHashMap<>(16);
    }

    public VersionedPreferences (Context context, String str){
        String packageName = context.getPackageName();
        Logger.d(logTag, w.a(29545), packageName);
        // The key is str followed by the package name, and it is also the preferences name.
        if (instances.containsKey(str + packageName)) {
            // reuse cached instance
            preferences = instances.get(str + packageName);
        } else {
            preferences = new PLSharedPreferences(context, str + packageName);
            instances.put(str + packageName, preferences);
        }

        Logger.i(logTag, w.a(29546) + ContextHolder.getAppContext());
        // The version is looked up through the application context when ContextHolder has one.
        if (ContextHolder.getAppContext() != null) {
            context = ContextHolder.getAppContext();
        }

        // Control version code to see if we should clear preferences
        String currentVersionStr;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
            // The versionCode is compared as text, e.g. 42 becomes "42".
            currentVersionStr = Long.toString(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(logTag, w.a(29551));
            // If the package cannot be found, the version check is skipped and all stored values
            // are kept.
            return;
        }

        String storedVersionStr = getStringValue(w.a(29547), w.a(29548));

        // Any difference, up or down, clears every entry and then records the current version, so
        // later launches with the same code keep their data.
        if (!currentVersionStr.equals(storedVersionStr)) {
            Logger.i(logTag, w.a(29549), storedVersionStr, currentVersionStr);
            if (preferences != null) {
                // Clearing and writing the version take the lock separately, so another thread can
                // act in between.
                synchronized (preferences) {
                    preferences.clear();
                }
            }

            String versionKey = w.a(29550);
            if (preferences != null) {
                synchronized (preferences) {
                    preferences.putString(versionKey, currentVersionStr);
                }
            }
        }
    }

    public Map<String, ?> getAll() {
        if (preferences != null) {
            synchronized (preferences) {
                return preferences.getAll();
            }
        }
        // Without preferences a fresh empty map is returned, and changes to it are not stored.
        return new HashMap<>();
    }

    /**
     * Retrieves string value from {@link #preferences}.
     * This method is thread safe.
     *
     * @param key  {@link String} value of the key.
     * @param defValue {@link String} default value to return if the key is not found.
     * @return {@link String} corresponding to the given {@code key}, or {@code defValue} if the key cannot be found.
     */
    public String getStringValue(String key, String defValue) {
        if (preferences != null) {
            synchronized (preferences) {
                return preferences.getString(key, defValue);
            }
        }
        return defValue;
    }

}
