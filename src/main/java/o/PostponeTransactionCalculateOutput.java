package o;

/**
 * Resumes a waiting continuation on the thread that runs this task, as if dispatcher had already
 * moved it there.
 */
final class PostponeTransactionCalculateOutput implements Runnable {
    private final SwitchRecordMobileOutput dispatcher;
    private final setNoMessageContainerList<? super UnitValue> continuation;

    PostponeTransactionCalculateOutput(SwitchRecordMobileOutput dispatcher, setNoMessageContainerList<? super UnitValue> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        continuation.resume(dispatcher, UnitValue.INSTANCE);
    }
}
