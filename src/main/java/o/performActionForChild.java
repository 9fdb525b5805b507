/*
 * Calls the setSmoothScrollingEnabled constructor with preLoginCheck and the PreLoginCheckOutput
 * class name.
 */
package o;

public class performActionForChild extends setSmoothScrollingEnabled {
    public performActionForChild() {
        super(TransitionKtaddListener1.preLoginCheck, com.solrotro.pfm.output.PreLoginCheckOutput.class.getName());
    }
}
