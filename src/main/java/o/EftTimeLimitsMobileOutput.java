package o;

import kotlin.Result;

/**
 * Resuming continuations through their dispatcher.
 */
public final class EftTimeLimitsMobileOutput {
    /** Marks a dispatched continuation's reuse slot as taken. */
    public static final Object claimedMarker = new Object();

    private EftTimeLimitsMobileOutput() {
    }

    /** Resumes continuation with result, or with the cancellation when the job of its context is no longer active. */
    @SuppressWarnings("unchecked")
    public static <T> void resumeCancellable(Resumable<T> continuation, Object result) {
        if (continuation instanceof MarketInfoMobileOutput) {
            GarantiBranchesListMobileModelOutput job = continuation.getContext().get(GarantiBranchesListMobileModelOutput.KEY);
            if (job instanceof TransAccountMobileModelOutputForCardView && !job.values()) {
                continuation.resumeWith(new Result.Failure(((TransAccountMobileModelOutputForCardView) job).getCancellationException()));
                return;
            }
        }
        continuation.resumeWith(result);
    }
}
