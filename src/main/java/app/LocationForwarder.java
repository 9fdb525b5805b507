package app;

import android.location.Location;

/**
 * Passes each location it receives on to the held listener, on the listener's thread.
 */
final class LocationForwarder {
    private final ListenerHandle<LocationUpdateListener> handle;

    LocationForwarder(ListenerHandle<LocationUpdateListener> handle) {
        this.handle = handle;
    }

    final void onLocationChanged(Location location) {
        this.handle.notifyListener(new LocationNotifier(this, location));
    }
}
