/*
 * Starts a two-argument block directly, with foutput as its continuation, and turns the outcome
 * into a return value, COROUTINE_SUSPENDED or a thrown exception. Both methods invoke the block,
 * wrap anything it throws, and return COROUTINE_SUSPENDED if it suspended. Otherwise they hand the
 * result to foutput.tryComplete and act on the state it returns: pending means suspended, a
 * failure state is thrown, and anything else is unwrapped and returned. getCharacterSetECIByName
 * differs only when the failure is a TimeoutCancellationException raised for foutput itself; it
 * then answers with the block's own result.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.TimeoutCancellationException;

public final class SendTypeMobileOutput {
    public static final <T, R> Object valueOf(MoneyTransferOrdersCancelOkMobileOutput<? super T> foutput,
            R reference,
            SettingsActivity<? super R, ? super Resumable<? super T>, ? extends Object> settingsActivity) {
        try {
            Object res;
            Throwable exception;

            try {
                // The block is called through a two-argument function view, with reference and
                // foutput as its continuation.
                res = ((SettingsActivity) InternetBankingLoginIntentService
                        .asFunctionOfArity(settingsActivity, 2))
                                .invoke(reference, (Resumable) foutput);
            } catch (Throwable e) {
                // A throwing block becomes a failure value, so it passes through tryComplete like
                // any other result.
                res = new ExternalLoginPopupInfoOutput(e);
            }
            // The block suspended, so nothing is completed here.
            if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }

            // When foutput answers with TransCardMobileOutput.PENDING, the caller is also told the
            // call suspended.
            Object state = foutput.tryComplete(res);
            if (state == TransCardMobileOutput.PENDING) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            } else if (state instanceof ExternalLoginPopupInfoOutput) {
                Throwable originalException = ((ExternalLoginPopupInfoOutput) state).cause;
                exception = originalException;
                Resumable<? super T> completion = foutput.valueOf;
                // With recovery enabled and a SubmitButtonView completion, the thrown exception is
                // whatever MoneyTransferOrdersUpdateEntryMobileOutput.valueOf makes of the cause.
                if (TokenServiceLogOutput.isRecoveryEnabled() && (completion instanceof SubmitButtonView)) {
                    exception = MoneyTransferOrdersUpdateEntryMobileOutput.valueOf(originalException,
                            (SubmitButtonView) completion);
                }
                throw exception;
            } else {
                return TransCardMobileOutput.unwrapState(state);
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    public static final <T, R> Object getCharacterSetECIByName(
            MoneyTransferOrdersCancelOkMobileOutput<? super T> foutput, R reference,
            SettingsActivity<? super R, ? super Resumable<? super T>, ? extends Object> settingsActivity) {
        try {
            Object res;
            Throwable originalException;
            Resumable<? super T> completion;

            try {
                res = ((SettingsActivity) InternetBankingLoginIntentService
                        .asFunctionOfArity(settingsActivity, 2))
                                .invoke(reference, (Resumable) foutput);
            } catch (Throwable e) {
                res = new ExternalLoginPopupInfoOutput(e);
            }
            if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }

            Object state = foutput.tryComplete(res);
            if (state == TransCardMobileOutput.PENDING) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            } else if (state instanceof ExternalLoginPopupInfoOutput) {
                originalException = ((ExternalLoginPopupInfoOutput) state).cause;
                boolean follow = originalException instanceof TimeoutCancellationException;
                // A timeout raised for this very coroutine yields the block's own result.
                if (follow && ((TimeoutCancellationException) originalException).coroutine == foutput) {
                    // If the block itself failed, its own exception is thrown instead of the
                    // timeout, with the same recovery step; otherwise its value is returned.
                    if (res instanceof ExternalLoginPopupInfoOutput) {
                        originalException = ((ExternalLoginPopupInfoOutput) res).cause;
                        completion = foutput.valueOf;
                        if (TokenServiceLogOutput.isRecoveryEnabled() && (completion instanceof SubmitButtonView)) {
                            originalException = MoneyTransferOrdersUpdateEntryMobileOutput
                                    .valueOf(originalException, (SubmitButtonView) completion);
                        }
                        throw originalException;
                    }
                    return res;
                }

                // Any other failure, including a timeout raised for another coroutine, is thrown
                // as in valueOf.
                completion = foutput.valueOf;
                if (TokenServiceLogOutput.isRecoveryEnabled() && (completion instanceof SubmitButtonView)) {
                    originalException = MoneyTransferOrdersUpdateEntryMobileOutput
                            .valueOf(originalException, (SubmitButtonView) completion);
                }
                throw originalException;
            } else {
                return TransCardMobileOutput.unwrapState(state);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (E) thrown;
    }
}
