/*
 * Android binder interface type that adds no members to IInterface.
 */
package o;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
