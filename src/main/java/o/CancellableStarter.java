package o;

import kotlin.Result;

import hooks.android.StringTable;

public final class CancellableStarter {

    // Starts the block; if starting fails, the completion is resumed with the failure and it is rethrown.
    public static final <R, T> void invokeSafely(SettingsActivity<? super R, ? super Resumable<? super T>, ? extends Object> block, R receiver, Resumable<? super T> completion) {
        try {
            // Built and intercepted first, then started by resuming with UnitValue.INSTANCE.
            Resumable intercepted = ContinuationSupport.intercept(ContinuationSupport.create(block, receiver, completion));
            EftTimeLimitsMobileOutput.resumeCancellable(intercepted, UnitValue.INSTANCE);
        } catch (Throwable error) {
            CardChangePinActivity.checkNotNull(error, StringTable.get(12158));
            completion.resumeWith(new Result.Failure(error));
            // Rethrown after the completion is resumed, so the caller also sees the failure.
            throw error;
        }
    }
}
