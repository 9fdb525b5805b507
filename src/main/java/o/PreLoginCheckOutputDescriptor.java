/*
 * Descriptor that pairs a fixed key from TransitionKtaddListener1 with the class name of the
 * pre-login check output.
 */
package o;

public class PreLoginCheckOutputDescriptor extends setSmoothScrollingEnabled {

	public PreLoginCheckOutputDescriptor() {
		super(TransitionKtaddListener1.getLastCustomNonConfigurationInstance, com.solrotro.pfm.output.PreLoginCheckOutput.class.getName());
	}
}
