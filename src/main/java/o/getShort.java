package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.ResultHolder;

/**
 * One state of the API client's state machine (disconnected, connecting, connected), driven by
 * its holder ClientManager.
 */
public interface getShort {
    public boolean disconnect();

    public void onConnected(Bundle bundle);

    public void onConnectionFailed(ConnectionResult result, ApiDefinition<?> api, boolean flag);

    public void begin();

    public void onConnectionSuspended(int code);

    public void connect();

    public <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T execute(T call);
}
