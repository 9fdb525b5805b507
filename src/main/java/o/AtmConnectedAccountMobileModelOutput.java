/*
 * Adapter that resumes its stored continuation with UnitValue.INSTANCE, both from handle and from
 * invoke. In both cases the Throwable it receives is not used.
 */
package o;

import kotlin.Result;

final class AtmConnectedAccountMobileModelOutput extends TransAccountMobileOutput {
   private final Resumable<UnitValue> continuation;

   public AtmConnectedAccountMobileModelOutput(Resumable<? super UnitValue> continuation) {
      this.continuation = (Resumable<UnitValue>)continuation;
   }

   @Override
   public void handle(Throwable error) {
      Resumable<UnitValue> continuation = this.continuation;
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(UnitValue.INSTANCE);
   }

   /**
    * Function-style entry point with the same effect as handle, also returning UnitValue.INSTANCE.
    */
   public Object invoke(Object p1) {
      Throwable it = (Throwable)p1;
      Resumable<UnitValue> continuation = this.continuation;
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(UnitValue.INSTANCE);
      return UnitValue.INSTANCE;
   }
}
