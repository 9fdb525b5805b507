package o;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * The listeners a ServiceClient reports its connection to.
 */
public final class ConnectionListeners {
    private ConnectionListeners() {
    }

    public interface Callback extends ConnectionCallbacks {
    }

    public interface FailureListener extends OnConnectionFailedListener {
    }
}
