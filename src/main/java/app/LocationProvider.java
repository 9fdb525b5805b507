/*
 * Wraps a LocationManager so a last-known-location lookup yields null instead of throwing, and
 * carries a cache record with a validity flag and a timestamp.
 */
package app;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import hooks.android.StringTable;

public final class LocationProvider {
    /**
     * Static field that the shown code never assigns.
     */
    public static LocationProvider instance;
    private final LocationManager locationManager;
    public final Context context;
    public final LocationCache cache = new LocationCache();

    public static final class LocationCache {
        public boolean isValid;
        public long timestamp;

        LocationCache() {
        }
    }

    public LocationProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Returns null when the provider is disabled, and also when any exception is thrown, which is
     * logged at debug level rather than passed to the caller.
     */
    public final Location getLastKnownLocation(String provider) {
        try {
            if (this.locationManager.isProviderEnabled(provider)) {
                return this.locationManager.getLastKnownLocation(provider);
            }
            return null;
        } catch (Exception e) {
            Log.d(StringTable.get(21815), StringTable.get(21816), e);
            return null;
        }
    }
}
