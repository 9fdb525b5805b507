/*
 * Binds TransitionKtaddListener1.newHeartRating to the name of the TokenServiceOutput class.
 */
package o;

public class AbsSavedState extends OutputClassBinding {
    public AbsSavedState() {
        super(TransitionKtaddListener1.newHeartRating, com.solrotro.pfm.output.TokenServiceOutput.class.getName());
    }
}
