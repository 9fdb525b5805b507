/*
 * The app's copy of androidx's PermissionChecker under the name the obfuscated code gives it: delegates to
 * the real androidx.core.content.PermissionChecker.
 */
package compat;

import android.content.Context;

import androidx.core.content.PermissionChecker;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        return PermissionChecker.checkPermission(context, permission, pid, uid, packageName);
    }
}
