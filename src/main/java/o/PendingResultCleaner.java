package o;

final class PendingResultCleaner {
    final PendingResult result;

    PendingResultCleaner(PendingResult pendingResult, SizePrefixedHolder sizePrefixedHolder) {
        this.result = pendingResult;
    }

    /**
     * On collection, releases the result taken from the held PendingResult, then runs normal
     * finalization.
     */
    @Override
    protected final void finalize() throws Throwable {
        PendingResult.release(PendingResult.getResultOf(this.result));
        super.finalize();
    }
}
