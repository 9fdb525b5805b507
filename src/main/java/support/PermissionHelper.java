/*
 * The app's copy of androidx's ContextCompat permission check under the name the obfuscated code gives it:
 * delegates to the real androidx.core.content.ContextCompat.
 */
package support;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
