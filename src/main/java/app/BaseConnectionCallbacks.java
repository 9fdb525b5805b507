package app;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/**
 * What an API client tells once connected or suspended (onConnected, onConnectionSuspended).
 */
public interface BaseConnectionCallbacks extends ConnectionCallbacks {
}
