package o;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * How a suspended service-method call gives up with an exception.
 */
final class CallSuspension {
    private CallSuspension() {
    }

    /**
     * Suspends, and has the default dispatcher resume the continuation with the exception, so it
     * is thrown only after the call has suspended.
     */
    static Object valueOf(final Exception exception, final Resumable<?> continuation) {
        DefaultModelHolder.INSTANCE.dispatch(continuation.getContext(),
                () -> ContinuationSupport.intercept(continuation).resumeWith(new Result.Failure(exception)));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** A response whose code is not a success. */
    static final class HttpException extends RuntimeException {
        final transient addConcreteTypeInternal<?> response;

        HttpException(addConcreteTypeInternal<?> response) {
            super(response.code() + " " + response.message());
            this.response = response;
        }
    }
}
