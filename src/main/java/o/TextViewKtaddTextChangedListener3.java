/*
 * Passes TransitionKtaddListener1.RemoteActionCompatParcelizer and the
 * AccountManagerPhotoMobileOutput class name to the setSmoothScrollingEnabled constructor.
 */
package o;

public final class TextViewKtaddTextChangedListener3 extends setSmoothScrollingEnabled {

	public TextViewKtaddTextChangedListener3() {
		super(TransitionKtaddListener1.RemoteActionCompatParcelizer,
				com.solrotro.pfm.output.accountmanagerphoto.AccountManagerPhotoMobileOutput.class.getName());
	}
	
}
