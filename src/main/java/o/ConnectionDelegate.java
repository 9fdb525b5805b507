package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Where a ConnectionCallbackRelay hands its client's connection events: the API client's state
 * holder.
 */
public interface ConnectionDelegate {
    void onConnected(Bundle bundle);

    void onSuspended(int cause);

    void onFailed(ConnectionResult result, ApiDefinition<?> api, boolean optional);
}
