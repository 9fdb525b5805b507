/*
 * Resumes a continuation with either a value or an error. If the continuation's context holds a
 * SwitchRecordMobileOutput under its KEY, the resume goes through that entry; otherwise the
 * continuation is resumed directly.
 */
package o;

import kotlin.Result;

import hooks.android.StringTable;

public final class InvoiceAmountTypeMobileOutput {
    public static final <T> void resumeWithValue(setNoMessageContainerList<? super T> scopedContinuation, T t) {
        SwitchRecordMobileOutput switchRecordMobileOutput = (SwitchRecordMobileOutput) scopedContinuation.getContext()
                .get((SimpleInputView.Key) SwitchRecordMobileOutput.KEY);
        // With an entry in the context, resume gets it; without one, the continuation is cast to
        // Resumable and resumed with the raw value.
        if (switchRecordMobileOutput != null) {
            scopedContinuation.resume(switchRecordMobileOutput, t);
        } else {
            Resumable<? super T> continuation = (Resumable) scopedContinuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(t);
        }
    }

    public static final void resumeWithError(setNoMessageContainerList<?> scopedContinuation, Throwable th) {
        SwitchRecordMobileOutput switchRecordMobileOutput = (SwitchRecordMobileOutput) scopedContinuation.getContext()
                .get((SimpleInputView.Key) SwitchRecordMobileOutput.KEY);
        if (switchRecordMobileOutput != null) {
            scopedContinuation.resumeWithException(switchRecordMobileOutput, th);
        } else {
            Resumable<?> continuation = (Resumable) scopedContinuation;
            Result.Companion companion = Result.Companion;
            CardChangePinActivity.checkNotNullParameter(th, StringTable.get(24095));
            // Without a context entry, the error is wrapped in Result.Failure before resuming,
            // after a null check.
            continuation.resumeWith(new Result.Failure(th));
        }
    }
}
