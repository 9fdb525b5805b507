package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Builds the sign-in client of the internal sign-in API; such a client does not require sign-in.
 */
final class createAnimator extends ApiDefinition.ClientBuilder<matchNames, clearValues> {
    @Override
    public final matchNames buildClient(Context context, Looper looper, compareTo clientSettings, clearValues options, ConnectionCallbacks apiCallbacks, OnConnectionFailedListener connectionFailedListener) {
        return new matchNames(looper, false, clientSettings, apiCallbacks, connectionFailedListener);
    }
}
