/*
 * Returns the app's version name from PackageManager. If the context is null or the package lookup
 * fails, it returns a default string from StringTable instead.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;

import hooks.android.StringTable;

public final class AppVersionUtil {
    public static String getAppVersion(final Context context) {
        String version = StringTable.get(5437);
        if (context == null) {
            return version;
        }
        Context ctx = context;
        // The holder's application context is used in place of the caller's whenever one is set.
        if (ContextHolder.getAppContext() != null) {
            ctx = ContextHolder.getAppContext();
        }
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(StringTable.get(5438), version, e);
        }
        return version;
    }
}
