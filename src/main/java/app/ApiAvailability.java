package app;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Play services' availability as ApiManager uses it: the error texts, the availability
 * code for a minimum version, and the notification that offers a failed connection's resolution.
 */
public final class ApiAvailability extends GoogleApiAvailability implements ValueResolver {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    /**
     * False when the error has no resolution; otherwise the resolution is offered as a
     * notification. The client id is not carried: the resolution screen reports to Play services,
     * not to this manager.
     */
    public final boolean tryResolveError(Context context, ConnectionResult result, int clientId) {
        PendingIntent resolution = result.hasResolution()
                ? result.getResolution()
                : getErrorResolutionPendingIntent(context, result.getErrorCode(), 0);
        if (resolution == null) {
            return false;
        }
        showErrorNotification(context, result);
        return true;
    }

    @Override
    public final int resolve(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
