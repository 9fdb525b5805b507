package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Builds the sign-in client of the sign-in API; such a client requires sign-in.
 */
final class clone extends ApiDefinition.ClientBuilder<matchNames, addListener> {
    @Override
    public final matchNames buildClient(Context context, Looper looper, compareTo clientSettings, addListener options, ConnectionCallbacks apiCallbacks, OnConnectionFailedListener connectionFailedListener) {
        return new matchNames(looper, true, clientSettings, apiCallbacks, connectionFailedListener);
    }
}
