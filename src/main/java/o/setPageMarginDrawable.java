package o;

import java.util.concurrent.ExecutionException;

/**
 * Counts the outcomes of count tasks and completes source once all have finished: with an
 * exception when any failed, cancelled when any was cancelled, else with null.
 */
final class setPageMarginDrawable implements OnSuccessListener, OnFailureListener, VersionedParcelParcelException {
    private final Object lock = new Object();
    private final int count;
    private final TaskImpl<Void> source;
    private int succeeded;
    private int failed;
    private int canceled;
    private Exception exception;

    setPageMarginDrawable(int count, TaskImpl<Void> source) {
        this.count = count;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            this.succeeded++;
            finishIfDone();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failed++;
            this.exception = exception;
            finishIfDone();
        }
    }

    @Override
    public final void getCharacterSetECIByName() {
        synchronized (this.lock) {
            this.canceled++;
            finishIfDone();
        }
    }

    private void finishIfDone() {
        if (this.succeeded + this.failed + this.canceled != this.count) {
            return;
        }
        if (this.exception != null) {
            this.source.setException(new ExecutionException(this.failed + " of " + this.count + " tasks failed", this.exception));
        } else if (this.canceled > 0) {
            this.source.trySetCanceled();
        } else {
            this.source.setResult(null);
        }
    }
}
