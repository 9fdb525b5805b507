/*
 * Builds a status string from three checks: the status of a global setting, whether a system
 * setting is enabled, and the root status passed in. Each check adds one table string, so the
 * result is three parts joined in that order.
 */
package o;

import android.content.Context;

import com.solrotro.android.utils.AndroidSystemUtils;
import com.solrotro.android.utils.DeviceRootStatus;

import hooks.android.StringTable;

public abstract class SingleProcessDataStoredata11 {
    public static String describeDeviceStatus(Context context, DeviceRootStatus securityState) {
        String str;
        String str2;
        boolean valueOf = AndroidSystemUtils.isSystemSettingEnabled(context);
        AndroidSystemUtils.SettingCheckStatus globalSetting = AndroidSystemUtils.getGlobalSettingStatus(context);
        String str3 = StringTable.get(13751);
        String str4 = StringTable.get(13752);
        // Parts repeat across checks: CHECKED and ROOTED both add str4, UNDEFINED and any other
        // root status add str3, and a disabled setting and NOT_ROOTED add str5. Any other setting
        // status adds entry 13754.
        if (globalSetting == AndroidSystemUtils.SettingCheckStatus.CHECKED) {
            str = str4;
        } else if (globalSetting == AndroidSystemUtils.SettingCheckStatus.UNCHECKED) {
            str = StringTable.get(13753);
        } else {
            str = globalSetting == AndroidSystemUtils.SettingCheckStatus.UNDEFINED ? str3 : StringTable.get(13754);
        }
        String str5 = StringTable.get(13755);
        if (valueOf) {
            str2 = str + StringTable.get(13756);
        } else {
            str2 = str + str5;
        }
        if (securityState == DeviceRootStatus.ROOTED) {
            return str2 + str4;
        } else if (securityState == DeviceRootStatus.NOT_ROOTED) {
            return str2 + str5;
        } else {
            return str2 + str3;
        }
    }
}
