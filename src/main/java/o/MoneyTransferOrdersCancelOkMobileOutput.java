package o;

import kotlin.Result;

/**
 * A job that runs a block in the caller's place: its outcome goes back to the caller's
 * continuation valueOf, and its failure does not reach the parent (the caller gets it instead).
 */
public class MoneyTransferOrdersCancelOkMobileOutput<T> extends ApplicationInitPopupInfo<T> implements SubmitButtonView {
    public final Resumable<T> valueOf;

    @SuppressWarnings("unchecked")
    public MoneyTransferOrdersCancelOkMobileOutput(SimpleInputView context, Resumable<? super T> valueOf) {
        super(context, true);
        this.valueOf = (Resumable<T>) valueOf;
    }

    @Override
    public final SubmitButtonView getCallerFrame() {
        return valueOf instanceof SubmitButtonView ? (SubmitButtonView) valueOf : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected final boolean isInterruptible() {
        return true;
    }

    /** Completed from elsewhere (a child finishing last): the caller goes on through its dispatcher. */
    @Override
    protected void afterComplete(Object state) {
        EftTimeLimitsMobileOutput.resumeCancellable(ContinuationSupport.intercept(valueOf), toResult(state));
    }

    /** Completed by the block's own resume: the caller goes on here. */
    @Override
    protected void afterResume(Object state) {
        valueOf.resumeWith(toResult(state));
    }

    private static Object toResult(Object state) {
        return state instanceof ExternalLoginPopupInfoOutput
                ? new Result.Failure(((ExternalLoginPopupInfoOutput) state).cause)
                : TransCardMobileOutput.unwrapState(state);
    }
}
