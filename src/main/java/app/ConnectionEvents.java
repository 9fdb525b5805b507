package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * What the API client's state holder reports to the API client: connected, failed, suspended.
 */
public interface ConnectionEvents {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult result);

    void suspendConnection(int cause, boolean disconnecting);
}
