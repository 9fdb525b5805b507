/*
 * Returns the application icon of message.appPackageName as a Bitmap for a notification's large
 * icon, or null. Nothing is loaded when either argument is null, when
 * HwBuildEx.VERSION.EMUI_SDK_INT is 11 or more, or when the package equals one fixed table value.
 * An unknown package is logged and gives null. So is an icon that is not a BitmapDrawable and
 * fails the cast.
 */
package push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.support.log.HMSLog;

import hooks.android.StringTable;

public final class LargeIconLoader {
    public static Bitmap loadLargeIcon(Context context, PushMessage message) {
        String tag = StringTable.get(2308);
        Bitmap bitmap = null;
        if (!(context == null || message == null)) {
            try {
                if (HwBuildEx.VERSION.EMUI_SDK_INT >= 11) {
                    HMSLog.i(tag, StringTable.get(2309));
                } else if (!StringTable.get(2310).equals(message.appPackageName)) {
                    HMSLog.i(tag, StringTable.get(2311) + message.appPackageName);
                    bitmap = ((BitmapDrawable) context.getPackageManager().getApplicationIcon(message.appPackageName)).getBitmap();
                }
            } catch (PackageManager.NameNotFoundException e) {
                HMSLog.e(tag, StringTable.get(2313));
            } catch (Exception e2) {
                HMSLog.e(tag, StringTable.get(2312));
            }
        }
        return bitmap;
    }
}
