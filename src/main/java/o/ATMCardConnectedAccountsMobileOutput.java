/*
 * Resumes a continuation with the outcome stored in a result holder, wrapping an error in
 * Result.Failure and otherwise taking the holder's success value. When the flag is set, the
 * continuation must be a MarketInfoMobileOutput wrapper: the thread context of its inner
 * continuation is installed around the resume and restored afterwards, even if resumeWith throws.
 */
package o;

import kotlin.Result;

import hooks.android.StringTable;

public final class ATMCardConnectedAccountsMobileOutput {
    public static final <T> void resumeConnectedAccounts(TransAccountAndCompanyListMobileContainer<? super T> resultHolder, Resumable<? super T> continuation, boolean z) {
        Object awaitValue = resultHolder.awaitValue();
        Throwable errorOf = resultHolder.errorOf(awaitValue);
        String message = StringTable.get(10829);
        Object value;
        if (errorOf != null) {
            Result.Companion companion = Result.Companion;
            CardChangePinActivity.checkParameter(errorOf, message);
            value = new Result.Failure(errorOf);
        } else {
            Result.Companion companion2 = Result.Companion;
            value = resultHolder.successValue(awaitValue);
        }
        Object result = value;
        if (z) {
            CardChangePinActivity.checkNotNull(continuation, message);
            // If the flag is true but the continuation is of another type, this cast throws
            // ClassCastException.
            MarketInfoMobileOutput continuationImpl = (MarketInfoMobileOutput) continuation;
            Resumable continuation2 = continuationImpl.continuation;
            Object obj = continuationImpl.state;
            SimpleInputView context = continuation2.getContext();
            Object updateThreadContext = MoneyTransferUpcomingHistorySummaryMobileOutput.updateThreadContext(context, obj);
            PostponeTransactionEntryOutput completion = updateThreadContext != MoneyTransferUpcomingHistorySummaryMobileOutput.UNDEFINED ? ProfilePhotoOutput.updateUndispatchedCompletion(continuation2, context, updateThreadContext) : null;
            try {
                continuationImpl.continuation.resumeWith(result);
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                // The context is restored when no undispatched completion was created, or when
                // that completion's getValue reports true; otherwise it is left in place.
                if (completion == null || completion.getValue()) {
                    MoneyTransferUpcomingHistorySummaryMobileOutput.restoreThreadContext(context, updateThreadContext);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }
}
