/*
 * Handles messages on the given looper for an ApiClientImpl owner. Code 2 calls resumeIfPending
 * and code 1 calls finishDisconnection on the owner. Any other code is logged as a warning, with
 * the code appended to a table string.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import hooks.android.StringTable;

public final class limit extends fillInBackStackRecord
{
    final app.ApiClientImpl owner;
    
    public limit(final app.ApiClientImpl owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            default: {
                final int what = message.what;
                // 31 is only the starting capacity; the builder grows for longer text.
                final StringBuilder sb = new StringBuilder(31);
                sb.append(StringTable.get(28980));
                sb.append(what);
                Log.w(StringTable.get(28981), sb.toString());
                return;
            }
            case 2: {
                app.ApiClientImpl.resumeIfPending(this.owner);
                return;
            }
            case 1: {
                app.ApiClientImpl.finishDisconnection(this.owner);
                return;
            }
        }
    }
}
