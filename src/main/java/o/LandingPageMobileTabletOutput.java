/*
 * Turns a state object into a result for a continuation. An ExternalLoginPopupInfoOutput state
 * becomes a Result.Failure carrying its cause, and any other state is returned unchanged.
 */
package o;

import kotlin.Result;

import hooks.android.StringTable;

public final class LandingPageMobileTabletOutput
{
  public static final <T> Object getCharacterSetECIByName(Object state, Resumable<? super T> continuation)
  {
    if ((state instanceof ExternalLoginPopupInfoOutput))
    {
      Throwable cause = ((ExternalLoginPopupInfoOutput) state).cause;
      // The cause is replaced only when isRecoveryEnabled() holds and the continuation is a
      // SubmitButtonView.
      if ((TokenServiceLogOutput.isRecoveryEnabled()) && ((continuation instanceof SubmitButtonView))) {
        cause = MoneyTransferOrdersUpdateEntryMobileOutput.valueOf(cause, (SubmitButtonView)continuation);
      }
      CardChangePinActivity.getCharacterSetECIByName(cause, StringTable.get(23387));
      // The failure is returned as a value rather than thrown, so the caller receives it in place
      // of a normal result.
      return new Result.Failure(cause);
    }
    return state;
  }
}
