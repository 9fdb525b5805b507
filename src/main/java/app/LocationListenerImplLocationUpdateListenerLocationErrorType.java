package app;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import o.BaseFragment;

/**
 * The application's facts for the device store: its package name, whether it may post
 * notifications, and its version name.
 */
public final class LocationListenerImplLocationUpdateListenerLocationErrorType implements BaseFragment {
    private final Context context;

    public LocationListenerImplLocationUpdateListenerLocationErrorType(Context context) {
        this.context = context;
    }

    @Override
    public final String getTitle() {
        return context.getPackageName();
    }

    @Override
    public final boolean values() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The version name, or null when the package can't be read.
     */
    @Override
    public final String valueOf() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
