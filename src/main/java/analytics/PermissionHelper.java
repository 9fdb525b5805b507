package analytics;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Asks whether this app, or the process calling into it, holds a permission.
 */
final class PermissionHelper {
    private final PackageManagerWrapper packageManager;

    private PermissionHelper(PackageManagerWrapper packageManager) {
        this.packageManager = packageManager;
    }

    static PermissionHelper of(Context context) {
        return new PermissionHelper(Wrappers.packageManager(context));
    }

    /** 0 (PERMISSION_GRANTED) when held. */
    final int checkPermission(String permission) {
        return this.packageManager.checkCallingOrSelfPermission(permission);
    }
}
