/*
 * Binder interface whose one callback receives an Android Message.
 */
package o;

import android.os.IInterface;
import android.os.Message;

public interface MessageObserver extends IInterface
{
    void onMessage(final Message p0);
}
