package o;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs one deep-recursive step and is its own continuation. run() calls the step with the value,
 * then keeps handing each result to the waiting continuation until none is left, so the work runs
 * in a loop instead of on the call stack.
 */
final class setupRightView<T, R> extends setScrollEnabled<T, R> implements Resumable<R> {
    private final BaseAppStepActivity<setScrollEnabled<T, R>, T, Resumable<? super R>, Object> function;
    private final T value;
    private Resumable<Object> cont;
    // The shared marker means no result is waiting yet.
    private Object result = GBButton.getSuspendedMarker();

    setupRightView(BaseAppStepActivity<setScrollEnabled<T, R>, T, Resumable<? super R>, Object> function, T value) {
        this.function = function;
        this.value = value;
        this.cont = (Resumable) this;
    }

    @Override
    public final SimpleInputView getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.cont = null;
        this.result = result;
    }

    /**
     * Returns the step's result, or throws the exception it failed with.
     */
    final R run() {
        while (true) {
            Object result = this.result;
            Resumable<Object> cont = this.cont;
            if (cont == null) {
                ResultKt.throwOnFailure(result);
                return (R) result;
            }
            if (result == GBButton.getSuspendedMarker()) {
                Object r;
                try {
                    r = this.function.invoke(this, this.value, (Resumable) cont);
                } catch (Throwable e) {
                    cont.resumeWith(new Result.Failure(e));
                    continue;
                }
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    cont.resumeWith(r);
                }
            } else {
                this.result = GBButton.getSuspendedMarker();
                cont.resumeWith(result);
            }
        }
    }
}
