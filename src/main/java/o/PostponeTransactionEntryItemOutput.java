package o;

/**
 * The dispatcher that confines a task to no thread: it runs on whichever thread resumes it, so
 * nothing is ever dispatched through it.
 */
public final class PostponeTransactionEntryItemOutput extends SwitchRecordMobileOutput {
    public static final PostponeTransactionEntryItemOutput INSTANCE = new PostponeTransactionEntryItemOutput();

    private PostponeTransactionEntryItemOutput() {
    }

    @Override
    public boolean isDispatchNeeded(SimpleInputView context) {
        return false;
    }

    @Override
    public void dispatch(SimpleInputView context, Runnable block) {
        throw new UnsupportedOperationException("The unconfined dispatcher runs tasks where they resume; it dispatches nothing");
    }
}
