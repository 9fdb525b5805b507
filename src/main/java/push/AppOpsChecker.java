/*
 * Decides whether the app may go ahead. It returns false when a stored preference flag is set, and
 * otherwise asks AppOpsManager by reflection. isAllowed reads the flag first, so the reflective
 * check runs only when the preferences are missing or the flag is false. Any reflection failure
 * counts as allowed.
 */
package push;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

import hooks.android.StringTable;

public final class AppOpsChecker {
    /**
     * Looks up a three-argument (int, int, String) method on AppOpsManager by name. It passes an
     * Integer read from a declared field, plus this app's uid and package. A result of 0 is
     * treated as allowed.
     */
    private static boolean isAppOpAllowed(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringTable.get(13130));
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        boolean z = true;
        try {
            Class cls = Class.forName(AppOpsManager.class.getName());
            if (((Integer) cls.getMethod(StringTable.get(13131), new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(appOpsManager, new Object[]{(Integer) cls.getDeclaredField(StringTable.get(13132)).get(Integer.class), Integer.valueOf(uid), packageName})).intValue() != 0) {
                z = false;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            // Reflection failed; treat as allowed
        }
        return z;
    }

    public static boolean isAllowed(Context context) {
        SharedPreferences preferences = new PreferenceHolder(context, StringTable.get(13133)).preferences;
        return (preferences != null && preferences.getBoolean(StringTable.get(13134), false)) ? false : Build.VERSION.SDK_INT >= 24 ? isAppOpAllowed(context) : isAppOpAllowed(context);
    }
}
