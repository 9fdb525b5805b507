package o;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Play services availability check for the advertising id lookup.
 */
final class InvalidProtocolBufferExceptionInvalidWireTypeException {
    /**
     * Throws k when the user can repair the problem, j with the error code otherwise.
     */
    static void ensureAvailable(Context context) throws com.google.ads.conversiontracking.j,
            com.google.ads.conversiontracking.k {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        int code = availability.isGooglePlayServicesAvailable(context);
        if (code == ConnectionResult.SUCCESS) {
            return;
        }
        if (availability.isUserResolvableError(code)) {
            throw new com.google.ads.conversiontracking.k(code);
        }
        throw new com.google.ads.conversiontracking.j(code);
    }
}
