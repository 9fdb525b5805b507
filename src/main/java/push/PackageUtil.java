/*
 * Wraps PackageManager queries about other apps and computes a delay until the next allowed
 * half-hour slot. A missing package is logged and turned into a null, false or 0 result rather
 * than thrown to the caller.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.huawei.hms.support.log.HMSLog;

import java.util.Date;
import java.util.List;

import hooks.android.StringTable;

public final class PackageUtil {
    /**
     * Returns null when the package has no launcher entry or the lookup throws.
     */
    public static Intent getLaunchIntent(Context context, String str) {
        Intent intent = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            intent = packageManager.getLaunchIntentForPackage(str);
        } catch (Exception e) {
            HMSLog.w(StringTable.get(22846), str + StringTable.get(22845));
        }
        return intent;
    }

    public static String getAppLabel(Context context, String str) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, 128)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            HMSLog.i(StringTable.get(22858), StringTable.get(22856) + str + StringTable.get(22857));
            return null;
        }
    }

    /**
     * Returns false for a null context or name, for one reserved name from the table, and when the
     * lookup finds nothing or throws. It returns true only when an ApplicationInfo is found.
     */
    public static boolean isInstalled(Context context, String str) {
        if (context == null || str == null || StringTable.get(22859).equals(str)) {
            return false;
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(str, 8192);
            if (applicationInfo == null) {
                return false;
            }
            HMSLog.d(StringTable.get(22861), str + StringTable.get(22860));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns TRUE when any activity resolving the intent belongs to package str. A null str with
     * a non-empty result throws inside the try and yields FALSE, like any other failure.
     */
    public static Boolean canHandleIntent(Context context, String str, Intent intent) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
                int size = queryIntentActivities.size();
                for (int i = 0; i < size; i++) {
                    if (queryIntentActivities.get(i).activityInfo != null && str.equals(queryIntentActivities.get(i).activityInfo.applicationInfo.packageName)) {
                        return Boolean.TRUE;
                    }
                }
            }
        } catch (Exception e) {
            HMSLog.e(StringTable.get(22844), e.toString(), e);
        }
        return Boolean.FALSE;
    }

    /**
     * Reads str as a row of half-hour slots, where any character other than '0' ends the search.
     * It returns the milliseconds from now until the first such slot at or after the current one.
     * A null str is replaced by a table default.
     */
    public static long getTimeOffset(String str) {
        String tag = StringTable.get(22847);
        if (str == null) {
            str = StringTable.get(22848);
        }
        long j = 0;
        try {
            Date date = new Date();
            // Index of the current half-hour slot of the day
            int slot = (date.getHours() * 2) + (date.getMinutes() / 30);
            // Doubling the string lets the scan run past its end and continue from its start, so a
            // slot earlier in the string is found on the following cycle.
            String concat = str.concat(str);
            HMSLog.i(tag, StringTable.get(22849) + slot + StringTable.get(22850) + concat + StringTable.get(22851) + concat.length());
            int length = concat.length();
            for (int index = slot; index < length; index++) {
                if (concat.charAt(index) != '0') {
                    // At 14:40 the slot is 29; if the first non-'0' index is 31, the delay is
                    // (2*30 - 10) minutes, which is 3000000 ms. If the current slot itself
                    // matches, the value is -10 minutes, and 0 is returned.
                    long delay = ((index - slot) * 30 - date.getMinutes() % 30) * 60000L;
                    HMSLog.d(tag, StringTable.get(22852) + slot + StringTable.get(22853) + index + StringTable.get(22854) + delay);
                    return delay >= 0 ? delay : j;
                }
            }
        } catch (Exception e) {
            HMSLog.e(tag, StringTable.get(22855), e);
        }
        // No match, a slot beyond the string's length, or an exception all give 0.
        return 0;
    }
}
