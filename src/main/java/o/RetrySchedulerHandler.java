package o;

import android.os.Looper;
import android.os.Message;

final class RetrySchedulerHandler extends fillInBackStackRecord {
    final RetryScheduler retry;

     RetrySchedulerHandler(final RetryScheduler retry, final Looper looper) {
        super(looper);
        this.retry = retry;
    }

    @Override
    public final void handleMessage(final Message message) {
        RetryScheduler.deliverMessage(this.retry, message);
    }
}
