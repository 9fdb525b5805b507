package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Iterates over what a block gives with yieldValue. The block runs only while the iterator asks
 * for the next value: each yieldValue stores the value and suspends the block, and hasNext resumes
 * it from valueOf, the step kept for that. The block's end is this iterator's end.
 */
final class BranchListMobileInput<T> implements Iterator<T>, Resumable<UnitValue> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private int state = NOT_READY;
    private T nextValue;
    /** The step that runs the block on to its next value; null while none is waiting. */
    public Resumable<?> valueOf;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case NOT_READY:
                    break;
                case READY:
                    return true;
                case DONE:
                    return false;
                default:
                    throw new IllegalStateException();
            }
            // Marked failed while the block runs, so a block that ends without a value or an end
            // leaves the iterator unusable.
            state = FAILED;
            Resumable<?> step = valueOf;
            valueOf = null;
            step.resumeWith(UnitValue.INSTANCE);
        }
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        T value = nextValue;
        nextValue = null;
        return value;
    }

    /** Hands value to the iterator and suspends the block until the next value is asked for. */
    public Object yieldValue(T value, Resumable<? super UnitValue> completion) {
        nextValue = value;
        state = READY;
        valueOf = completion;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public SimpleInputView getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block ended: a failure is thrown to the caller of hasNext. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = DONE;
    }
}
