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

    /**
     * The context of a coroutine started in scope with context added. In debug mode it gets a new
     * coroutine id; without a dispatcher it runs on the default one.
     */
    public static SimpleInputView combineContext(TokenServiceOutput scope, SimpleInputView context) {
        SimpleInputView combined = scope.getSessionContext().plus(context);
        SimpleInputView debug = TokenServiceLogOutput.isDebugMode() ? combined.plus(new TokenApplicationAvailableOutput(TokenServiceLogOutput.getCounter().incrementAndGet())) : combined;
        return combined != DefaultModelHolder.INSTANCE && combined.get(SwitchRecordMobileOutput.KEY) == null ? debug.plus(DefaultModelHolder.INSTANCE) : debug;
    }
}
