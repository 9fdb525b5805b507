package app;

import android.location.Location;

/**
 * Hears each new location a location client reports.
 */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
