package o;

final class PendingResultCleaner {
    final PendingCall<?> result;

    PendingResultCleaner(PendingCall<?> pendingResult, SizePrefixedHolder sizePrefixedHolder) {
        this.result = pendingResult;
    }

    /**
     * On collection, releases the result taken from the held PendingCall, then runs normal
     * finalization.
     */
    @Override
    protected final void finalize() throws Throwable {
        PendingCall.releaseResult(PendingCall.getResultOf(this.result));
        super.finalize();
    }
}
