/*
 * Runnable that, when run, hands the stored DispatchCallback to the backend of the stored
 * ActivityStarter; both are fixed at construction.
 */
package o;

import analytics.DispatchCallback;

final class setLayoutTransition implements Runnable {
   private final ActivityStarter fragment;
   private final DispatchCallback violation;

   setLayoutTransition(ActivityStarter fragment, DispatchCallback violation) {
      this.fragment = fragment;
      this.violation = violation;
   }

   @Override
   public final void run() {
      this.fragment.backend.dispatch(this.violation);
   }
}
