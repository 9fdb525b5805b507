package o;

import java.util.concurrent.Executor;

/**
 * Calls whose outcome reaches the caller's callback on an executor rather than on the thread that
 * received it.
 */
final class SafeParcelReaderParseException {
    private SafeParcelReaderParseException() {
    }

    /**
     * Wraps delegate; outcomes go to callbackExecutor, and it is cancelled exactly when delegate is.
     */
    static final class ExecutorCall<T> implements getBatchPeriodMillis<T> {
        final Executor callbackExecutor;
        final getBatchPeriodMillis<T> delegate;

        ExecutorCall(Executor callbackExecutor, getBatchPeriodMillis<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public final boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override
        public final void getCharacterSetECIByName(ResultCallback<T> callback) {
            this.delegate.getCharacterSetECIByName(new SafeParcelReaderParseException$ExecutorCall$1<>(this, callback));
        }
    }
}
