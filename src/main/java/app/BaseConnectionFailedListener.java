package app;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * What an API client tells when a connection attempt fails (onConnectionFailed).
 */
public interface BaseConnectionFailedListener extends OnConnectionFailedListener {
}
