package o;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import app.ApiClient;

/**
 * The fused location calls made through an API client: remove updates, last location, request
 * updates. Implemented by LocationClientImpl.
 */
public interface StaggeredGridLayoutManager {
    PendingCall<Status> getCharacterSetECIByName(ApiClient client, StaggeredGridLayoutManagerLayoutParams listener);

    Location QC_(ApiClient client);

    PendingCall<Status> valueOf(ApiClient client, LocationRequest locationRequest, StaggeredGridLayoutManagerLayoutParams listener);
}
