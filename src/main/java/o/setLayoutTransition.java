package o;

/**
 * Wraps the listener call in a Runnable so it can run later or elsewhere.
 */
final class setLayoutTransition implements Runnable {
   private final startActivityFromFragment fragment;
   private final WrongFragmentContainerViolation violation;

   setLayoutTransition(startActivityFromFragment fragment, WrongFragmentContainerViolation violation) {
      this.fragment = fragment;
      this.violation = violation;
   }

   @Override
   public final void run() {
      this.fragment.listener.onViolation(this.violation);
   }
}
