package o;

/**
 * Held by a completed call whose releasable result has no listener: when the call is collected,
 * the result it still holds is released.
 */
final class ResultReleaser {
    private final PendingCall<?> call;

    /**
     * The second argument is unused.
     */
    ResultReleaser(PendingCall<?> call, Object unused) {
        this.call = call;
    }

    @Override
    protected final void finalize() throws Throwable {
        PendingCall.releaseResult(PendingCall.getResultOf(this.call));
        super.finalize();
    }
}
