/*
 * Passes a job's outcome on to a waiting continuation. When invoked, it reads the job's state
 * through a shared atomic field updater and resumes the continuation. A failure state resumes it
 * with a Result.Failure built from the stored cause, and any other final state is unwrapped and
 * passed on as the value. The inherited job field must be set before handle runs; otherwise the
 * uninitialized-property path is taken.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

import hooks.android.w;

final class DebitCardAddAccountConfirmMobileOutput<T> extends TransAccountMobileOutput {
   private final ClientRemoteLanguageListItemMobileOutput<T> continuation;


   public DebitCardAddAccountConfirmMobileOutput(ClientRemoteLanguageListItemMobileOutput<? super T> continuation) {
      super();
      // The unchecked cast narrows the wildcard type so that resumeWith can be given a T result.
      this.continuation = (ClientRemoteLanguageListItemMobileOutput<T>) continuation;
   }

   @Override
   public final Object invoke(Object p1) {
      // invoke casts its argument to Throwable and returns the Unit instance once handle finishes.
      this.handle((Throwable)p1);
      return UnitValue.INSTANCE;
   }

   @Override
   public final void handle(Throwable it) {
      TransAccountMobileModelOutputForCardView job = this.job;
      String message = w.a(13456);
      if (job == null) {
         CardChangePinActivity.throwUninitialized(message);
         job = null;
      }

      AtomicReferenceFieldUpdater stateUpdater = TransAccountMobileModelOutputForCardView.stateUpdater;


      // Runs pending operations on the state until a final state is reached, then resumes.
      while(true) {
         Object state = stateUpdater.get(job);
         // States of this type are still pending. perform runs on them and the state is read
         // again, so the loop ends only when some other state type appears.
         if (!(state instanceof MoneyTranferUpcomingHistoryPeriodOutput)) {
            boolean assertionsEnabled = TokenServiceLogOutput.assertionsEnabled();
            if (assertionsEnabled && !(assertionsEnabled && !(state instanceof CardDetailMobileOutput))) {
               throw new AssertionError();
            }
            if (state instanceof ExternalLoginPopupInfoOutput) {
               Resumable resumable = (Resumable)this.continuation;

               Result.Companion companion = Result.Companion;
               Throwable cause = ((ExternalLoginPopupInfoOutput)state).cause;
               CardChangePinActivity.checkNotNull(cause, message);
               resumable.resumeWith(new Result.Failure(cause));
               return;
            }

            Resumable resumable = (Resumable)this.continuation;
            Result.Companion companion = Result.Companion;
            Object value = TransCardMobileOutput.unwrapState(state);
            resumable.resumeWith(value);
            return;
         }

         ((MoneyTranferUpcomingHistoryPeriodOutput)state).perform(job);
      }
   }

}
