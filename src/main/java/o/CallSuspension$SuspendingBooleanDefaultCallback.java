package o;

import kotlin.KotlinNullPointerException;
import kotlin.Result;

/**
 * Resumes the waiting continuation with the body of a successful response, which must not be
 * null (KotlinNullPointerException); a code that is not a success resumes it with
 * CallSuspension.HttpException, a failure with the failure.
 */
final class CallSuspension$SuspendingBooleanDefaultCallback<T> implements ResultCallback<T> {
    private final setNoMessageContainerList<T> continuation;

    CallSuspension$SuspendingBooleanDefaultCallback(setNoMessageContainerList<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(getBatchPeriodMillis<T> call, addConcreteTypeInternal<T> response) {
        if (!response.isSuccessful()) {
            continuation.resumeWith(new Result.Failure(new CallSuspension.HttpException(response)));
            return;
        }
        T body = response.body();
        if (body == null) {
            continuation.resumeWith(new Result.Failure(new KotlinNullPointerException()));
        } else {
            continuation.resumeWith(body);
        }
    }

    @Override
    public void onFailure(getBatchPeriodMillis<T> call, Throwable t) {
        continuation.resumeWith(new Result.Failure(t));
    }
}
