package o;

import kotlin.Result;

/**
 * Resumes the waiting continuation with the body of a successful response, null included; a code
 * that is not a success resumes it with CallSuspension.HttpException, a failure with the failure.
 */
final class CallSuspension$SuspendingBooleanCallback<T> implements ResultCallback<T> {
    private final setNoMessageContainerList<T> continuation;

    CallSuspension$SuspendingBooleanCallback(setNoMessageContainerList<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(getBatchPeriodMillis<T> call, addConcreteTypeInternal<T> response) {
        if (response.isSuccessful()) {
            continuation.resumeWith(response.body());
        } else {
            continuation.resumeWith(new Result.Failure(new CallSuspension.HttpException(response)));
        }
    }

    @Override
    public void onFailure(getBatchPeriodMillis<T> call, Throwable t) {
        continuation.resumeWith(new Result.Failure(t));
    }
}
