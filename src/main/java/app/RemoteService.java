package app;

import android.os.IInterface;

/**
 * A service reached over a binder; RemoteServiceProxy is its client side.
 */
public interface RemoteService extends IInterface {
}
