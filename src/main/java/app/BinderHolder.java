/*
 * Contract for holders of a binder interface: fetch it, or disconnect.
 */
package app;

import android.os.IInterface;

public interface BinderHolder<T extends IInterface> {
    void disconnect();

    T getBinder();
}
