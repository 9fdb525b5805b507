/*
 * Handler on the given looper that forwards every message it receives to
 * MessengerRequestClient.handleResponse, together with the client it was built for.
 */
package o;

import android.os.Looper;
import android.os.Message;

import app.MessengerRequestClient;

public final class RetrySchedulerHandler extends fillInBackStackRecord {
    final MessengerRequestClient retry;

     public RetrySchedulerHandler(final MessengerRequestClient retry, final Looper looper) {
        super(looper);
        this.retry = retry;
    }

    @Override
    public final void handleMessage(final Message message) {
        MessengerRequestClient.handleResponse(this.retry, message);
    }
}
