package o;

/**
 * A job run in the caller's place without a dispatch, on the caller's thread: a continuation
 * resumed inside it saves the thread context it must put back, and this job puts it back when it
 * resumes its caller, unless getValue has already taken it.
 */
public class PostponeTransactionEntryOutput<T> extends MoneyTransferOrdersCancelOkMobileOutput<T> {
    private final ThreadLocal<Object[]> saved = new ThreadLocal<>();

    public PostponeTransactionEntryOutput(SimpleInputView context, Resumable<? super T> valueOf) {
        super(context, valueOf);
    }

    final void saveThreadContext(SimpleInputView context, Object oldValue) {
        saved.set(new Object[] {context, oldValue});
    }

    /** Drops the saved thread context: true when there was one (the caller puts it back itself). */
    public final boolean getValue() {
        if (saved.get() == null) {
            return false;
        }
        saved.remove();
        return true;
    }

    @Override
    protected void afterResume(Object state) {
        Object[] context = saved.get();
        if (context != null) {
            saved.remove();
            MoneyTransferUpcomingHistorySummaryMobileOutput.restoreThreadContext((SimpleInputView) context[0], context[1]);
        }
        super.afterResume(state);
    }
}
