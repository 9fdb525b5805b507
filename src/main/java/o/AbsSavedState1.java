/*
 * Binds TransitionKtaddListener1.getQueueItem to the name of the QrPasswordOperationsOutput class.
 */
package o;

public final class AbsSavedState1 extends OutputClassBinding {
    public AbsSavedState1() {
        super(TransitionKtaddListener1.getQueueItem, com.solrotro.pfm.output.passwordqr.QrPasswordOperationsOutput.class.getName());
    }
}
