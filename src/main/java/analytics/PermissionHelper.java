package analytics;

import android.content.Context;

/**
 * Asks whether this app, or the process calling into it, holds a permission.
 */
final class PermissionHelper {
    private final Context context;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    static PermissionHelper of(Context context) {
        return new PermissionHelper(context);
    }

    /** 0 (PERMISSION_GRANTED) when held. */
    final int checkPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }
}
