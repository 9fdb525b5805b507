package o;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import app.LocationUpdateListener;

/**
 * The connected location client (app.LocationClient) as the location operations see it.
 */
public interface LocationConnection extends ApiDefinition.Client {
    void requestLocationUpdates(LocationRequest locationRequest, onSpanRemoved<LocationUpdateListener> listenerHolder, StatusCallback statusCallback);

    void removeLocationUpdates(onSpanRemoved.ApiKey<LocationUpdateListener> listenerKey, StatusCallback statusCallback);

    Location getLastLocation() throws RemoteException;
}
