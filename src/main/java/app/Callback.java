/*
 * Binder interface with one notification method, notifyCallback, that takes and returns nothing.
 */
package app;

import android.os.IInterface;

public interface Callback extends IInterface {
    void notifyCallback();
}
