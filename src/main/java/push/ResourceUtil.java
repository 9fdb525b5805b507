/*
 * Resolves this app's resource ids and meta-data integers, with 0 meaning not found. getResourceId
 * asks Resources by name first, then falls back to reading a field of a generated class.
 * getMetaDataInt reads the app's own meta-data bundle. NotificationPresenter relies on the 0
 * result to move to its next small-icon fallback.
 */
package push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.huawei.hms.support.log.HMSLog;

import java.lang.reflect.Field;

import hooks.android.StringTable;

public final class ResourceUtil {
    public static int getResourceId(Context context, String type, String name) {
        String tag = StringTable.get(2332);
        String separator = StringTable.get(2333);
        try {
            // Looks up name of the given type in this app's package; 0 means Resources had no
            // match.
            int identifier = context.getResources().getIdentifier(name, type, context.getPackageName());
            if (identifier == 0) {
                // Fall back to reading the generated R class by reflection
                Field field = Class.forName(context.getPackageName() + StringTable.get(2334) + type).getField(name);
                // The field value is read through its string form and parsed, so a non-numeric
                // value ends in NumberFormatException and 0.
                identifier = Integer.parseInt(field.get(field.getName()).toString());
                if (identifier == 0) {
                    HMSLog.i(tag, StringTable.get(2335) + type + separator + name + StringTable.get(2336) + identifier);
                    return identifier;
                }
            }
            return identifier;
        } catch (ClassNotFoundException e) {
            HMSLog.e(tag, StringTable.get(2341) + type + separator + name, e);
        } catch (NoSuchFieldException e) {
            HMSLog.e(tag, StringTable.get(2340) + type + separator + name, e);
        } catch (NumberFormatException e) {
            HMSLog.e(tag, StringTable.get(2339) + type + separator + name, e);
        } catch (IllegalAccessException e) {
            HMSLog.e(tag, StringTable.get(2338) + type + separator + name, e);
        } catch (IllegalArgumentException e) {
            HMSLog.e(tag, StringTable.get(2337) + type + separator + name, e);
        }
        // Reached only after one of the logged failures above, each reported with its type and
        // name.
        return 0;
    }

    public static int getMetaDataInt(Context context, String str) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                // Bundle.getInt returns 0 for a missing or non-integer key, so an absent entry and
                // a stored 0 look the same.
                return applicationInfo.metaData.getInt(str);
            }
        } catch (PackageManager.NameNotFoundException e) {
            HMSLog.w(StringTable.get(2330), StringTable.get(2331));
        }
        return 0;
    }
}
