package o;

import android.content.Context;

/**
 * Permission check for MetadataList: 0 when the calling process or this app holds the permission.
 */
final class PermissionChecker {
    static int check(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkCallingOrSelfPermission(context, permission);
    }
}
