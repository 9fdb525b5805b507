package o;

/**
 * The callback an ExecutorCall gives the call it wraps: each outcome is handed on to the caller's
 * callback on the call's executor, a response through CallbackRunner, an error through
 * FailureNotifier.
 */
final class SafeParcelReaderParseException$ExecutorCall$1<T> implements ResultCallback<T> {
    final SafeParcelReaderParseException.ExecutorCall<T> call;
    private final ResultCallback<T> callback;

    SafeParcelReaderParseException$ExecutorCall$1(SafeParcelReaderParseException.ExecutorCall<T> call, ResultCallback<T> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(getBatchPeriodMillis<T> c, addConcreteTypeInternal<T> response) {
        this.call.callbackExecutor.execute(new CallbackRunner(this, this.callback, response));
    }

    @Override
    public final void onFailure(getBatchPeriodMillis<T> c, Throwable t) {
        this.call.callbackExecutor.execute(new FailureNotifier(this, this.callback, t));
    }
}
