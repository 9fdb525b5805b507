/*
 * Delivers one fixed Location to a listener by casting it to LocationUpdateListener and calling
 * onLocationChanged; release has nothing to free.
 */
package app;

import android.location.Location;

final class LocationNotifier implements ListenerHandle.Notifier {
    private final Location location;

    @Override
    public final void release() {
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationUpdateListener) listener).onLocationChanged(location);
    }

    LocationNotifier(LocationForwarder forwarder, Location location) {
        this.location = location;
    }
}
