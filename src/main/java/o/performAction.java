/*
 * Calls the setSmoothScrollingEnabled constructor with createFullyDrawnExecutor and the
 * InternetBankingTokenLoginConfirmOutput class name.
 */
package o;

public class performAction extends setSmoothScrollingEnabled {
    public performAction() {
        super(TransitionKtaddListener1.createFullyDrawnExecutor, com.solrotro.pfm.output.login.InternetBankingTokenLoginConfirmOutput.class.getName());
    }
}
