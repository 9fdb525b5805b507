/*
 * Registers TransitionKtaddListener1.invalidateMenu with the AccountStatementMobileOutput class
 * name through the parent constructor, and provides a static test of whether an ErrorOutput
 * carries one specific error id.
 */
package o;

import hooks.android.StringTable;

public class TextViewKtaddTextChangedListener2 extends setSmoothScrollingEnabled {

	public TextViewKtaddTextChangedListener2() {
		super(TransitionKtaddListener1.invalidateMenu,
				com.solrotro.pfm.output.accountsandproducts.AccountStatementMobileOutput.class.getName());
	}

	/**
	 * @return false if baseOutputBean is null, else whether its error id matches
	 */
	public static Boolean checkErrorId(com.solrotro.android.output.ErrorOutput baseOutputBean) {
		if (baseOutputBean == null) {
			return false;
		} else if (baseOutputBean.getErrorID().equals(StringTable.get(28791))) {
			return true;
		} else {
			return false;
		}
	}
	
}
