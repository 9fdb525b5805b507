package app;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import o.ApiDefinition;

/**
 * Hears a client's connection failure, also when it is told which API failed.
 */
public interface FailureListener extends OnConnectionFailedListener {
    void onApiConnectionFailed(ConnectionResult result, ApiDefinition<?> api, boolean optional);
}
