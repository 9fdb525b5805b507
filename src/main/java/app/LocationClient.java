/*
 * Connects a remote location service client to a LocationUpdateManager built on the parent's
 * remoteService. Requesting updates and disconnecting both synchronize on that manager, so a
 * disconnect cannot release listeners in the middle of a registration. Removing updates and
 * reading the last location call the manager without that lock.
 */
package app;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import javax.annotation.Nullable;

import hooks.android.StringTable;
import o.FailureListener;

public final class LocationClient extends RemoteServiceClient {
    private final LocationUpdateManager client;

    public LocationClient(Context context, Looper looper, ApiClient.ConnectionCallbacks callback, ApiClient.FailureListener failureListener, String str, @Nullable ClientOptions options) {
        super(context, looper, callback, failureListener, str, options);
        client = new LocationUpdateManager(context, this.remoteService);
    }

    public final void requestLocationUpdates(
        LocationRequest locationRequest,
        ListenerHandle<LocationUpdateListener> listenerHolder,
        StatusCallback statusCallback) {
        synchronized (this.client) {
            this.client.requestUpdates(locationRequest, listenerHolder, statusCallback);
        }
    }

    public final void removeLocationUpdates(o.onSpanRemoved.ApiKey<LocationUpdateListener> listenerKey, StatusCallback statusCallback) {
        this.client.removeUpdates(listenerKey, statusCallback);
    }

    public final Location getLastLocation() throws RemoteException {
        return this.client.getLastLocation();
    }

    @Override
    public final void disconnect() {
        // Listeners and resources are released only while still connected; any exception there is
        // logged and swallowed so the parent disconnect below still runs.
        synchronized (this.client) {
            if (isConnected()) {
                try {
                    this.client.releaseListeners();
                    this.client.releaseResources();
                } catch (Exception e) {
                    Log.e(StringTable.getString(10516),
                    StringTable.getString(10517), e);
                }
            }
            super.disconnect();
        }
    }
}
