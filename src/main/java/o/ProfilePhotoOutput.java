package o;

/**
 * Finds the job run without a dispatch that a continuation was resumed inside of.
 */
public final class ProfilePhotoOutput {
    private ProfilePhotoOutput() {
    }

    /**
     * The nearest PostponeTransactionEntryOutput among the callers of continuation, which saves
     * oldValue to put back later; null when there is none.
     */
    public static PostponeTransactionEntryOutput<?> updateUndispatchedCompletion(Resumable<?> continuation, SimpleInputView context, Object oldValue) {
        if (!(continuation instanceof SubmitButtonView)) {
            return null;
        }
        SubmitButtonView frame = ((SubmitButtonView) continuation).getCallerFrame();
        while (frame != null) {
            if (frame instanceof PostponeTransactionEntryOutput) {
                PostponeTransactionEntryOutput<?> completion = (PostponeTransactionEntryOutput<?>) frame;
                completion.saveThreadContext(context, oldValue);
                return completion;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }
}
