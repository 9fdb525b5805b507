package o;

import kotlin.Result;

/**
 * Resumes the waiting continuation with the whole response, whatever its code, or with the
 * failure.
 */
final class CallSuspension$SuspendingCallback<T> implements ResultCallback<T> {
    private final setNoMessageContainerList<addConcreteTypeInternal<T>> continuation;

    CallSuspension$SuspendingCallback(setNoMessageContainerList<addConcreteTypeInternal<T>> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(getBatchPeriodMillis<T> call, addConcreteTypeInternal<T> response) {
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(getBatchPeriodMillis<T> call, Throwable t) {
        continuation.resumeWith(new Result.Failure(t));
    }
}
