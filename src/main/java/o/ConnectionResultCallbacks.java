package o;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionResultCallbacks extends ApiClient.ConnectionCallbacks {

    /**
     * Implementers of the extended connection callbacks must also provide this result handler.
     */
    void handleConnectionResult(ConnectionResult connectionResult, ApiInfo<?> info, boolean save);

}
