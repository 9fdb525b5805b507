package o;

import android.os.IInterface;

/**
 * A service reached over a binder; BinderConnection is its client side.
 */
public interface RemoteService extends IInterface {
}
