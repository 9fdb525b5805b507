/*
 * The app's copy of Play services' LocationServices under the name the obfuscated code gives it: the real
 * location API and fused provider, taking the ApiClient wrapper.
 */
package compat;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public final class LocationApiHolder {

    public static final Api<Api.ApiOptions.NoOptions> API = LocationServices.API;

    public static final FusedApi fusedLocationApi = new FusedApi();

    private LocationApiHolder() {
    }

    public static final class FusedApi {

        public Location getLastLocation(ApiClient client) {
            return LocationServices.FusedLocationApi.getLastLocation(client.client);
        }

        public void requestLocationUpdates(ApiClient client, LocationRequest request, LocationListener listener) {
            LocationServices.FusedLocationApi.requestLocationUpdates(client.client, request, listener);
        }

        public void removeLocationUpdates(ApiClient client, LocationListener listener) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client.client, listener);
        }
    }
}
