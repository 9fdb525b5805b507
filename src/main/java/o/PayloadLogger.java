/*
 * Logs a warning that names the payload intent's action, wrapped in fixed StringTable text. It
 * then dispatches null to the payload listener's callback.
 */
package o;

import android.util.Log;

import hooks.android.StringTable;

public final class PayloadLogger implements Runnable {
    public final IntentDispatcher.Payload payload;

    @Override
    public final void run() {
        Log.w(StringTable.get(14351), new StringBuilder(StringTable.get(14349)).append(this.payload.intent.getAction()).append(StringTable.get(14350)).toString());
        this.payload.listener.callback.dispatch(null);
    }

    public PayloadLogger(IntentDispatcher.Payload payload) {
        this.payload = payload;
    }
}
