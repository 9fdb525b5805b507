/*
 * Extends the API client's connection callbacks with one hook that receives a connection result,
 * the API definition it concerns and a save flag.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import compat.ApiClient;

public interface ConnectionResultCallbacks extends ApiClient.ConnectionCallbacks {

    void handleConnectionResult(ConnectionResult connectionResult, ApiDefinition<?> info, boolean save);

}
