/*
 * Fixes its superclass arguments to TransitionKtaddListener1.addOnTrimMemoryListener and the full
 * class name of AccountStatementMobileOutput.
 */
package o;

public class NestedScrollViewSavedState extends setSmoothScrollingEnabled {
  public NestedScrollViewSavedState() {
    super(TransitionKtaddListener1.addOnTrimMemoryListener,
        com.solrotro.pfm.output.accountsandproducts.AccountStatementMobileOutput.class.getName());
  }
}
