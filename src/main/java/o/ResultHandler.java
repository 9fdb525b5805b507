/*
 * Handles messages on a Looper for one ClientManager, dispatching on message.what; unknown codes
 * are logged as a warning and dropped.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import hooks.android.StringTable;

final class ResultHandler extends fillInBackStackRecord {
    final ClientManager owner;

    ResultHandler(ClientManager sessionHolder, Looper looper) {
        super(looper);
        this.owner = sessionHolder;
    }

    // 1: run a locked action on the owner; 2: rethrow a posted exception.
    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            LockedAction action = (LockedAction) message.obj;
            ClientManager sessionHolder = owner;
            action.runLocked(sessionHolder);
            return;
        } else if (what != 2) {
            int unknownWhat = message.what;
            // 31 is only the initial capacity; the builder grows if the text is longer.
            StringBuilder builder = new StringBuilder(31);
            builder.append(StringTable.getString(26944));
            builder.append(unknownWhat);
            Log.w(StringTable.getString(26945), builder.toString());
            return;
        } else {
            // The throw leaves handleMessage on the looper thread. If obj is not a
            // RuntimeException, the cast fails with ClassCastException instead.
            throw ((RuntimeException) message.obj);
        }
    }
}
