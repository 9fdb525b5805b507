package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.DebugNames;

/**
 * A continuation resumed through its dispatcher: resumeWith hands the result to the dispatcher,
 * which runs this task on its thread, and the task resumes the continuation there. A dispatcher
 * that needs no dispatch for the context has it resumed at once.
 */
public final class MarketInfoMobileOutput<T> extends TransAccountAndCompanyListMobileContainer<T> implements Resumable<T> {
    /** The slot holding a cancellable continuation kept for reuse by the next suspension. */
    public static final AtomicReferenceFieldUpdater<MarketInfoMobileOutput, Object> reusableUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MarketInfoMobileOutput.class, Object.class, "_reusable");
    private static final Object UNSET = new Object();

    private volatile Object _reusable;
    public final SwitchRecordMobileOutput dispatcher;
    public final Resumable<T> continuation;
    /** How many thread-context elements the continuation's context holds. */
    public final Object state;
    private Object result = UNSET;

    public MarketInfoMobileOutput(SwitchRecordMobileOutput dispatcher, Resumable<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = continuation.getContext().fold(0,
                (count, element) -> element instanceof DebitCardAddRemoveAccountOkMobileOutput ? count + 1 : count);
    }

    @Override
    public SimpleInputView getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        SimpleInputView context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            this.result = result;
            dispatcher.dispatch(context, this);
        } else {
            continuation.resumeWith(result);
        }
    }

    @Override
    public Object awaitValue() {
        Object value = result;
        if (TokenServiceLogOutput.assertionsEnabled() && value == UNSET) {
            throw new AssertionError();
        }
        result = UNSET;
        return value;
    }

    @Override
    public void run() {
        continuation.resumeWith(awaitValue());
    }

    @Override
    public String toString() {
        return getClone.valueOf(this) + '[' + dispatcher + ", " + DebugNames.describeSafely(continuation) + ']';
    }
}
