/*
 * Confirm-step output for a card payment info update that adds date texts, a week update message
 * and display flags to the base confirm output.
 */
package com.solrotro.pfm.output.creditcard;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

import hooks.android.StringTable;

public class CardPaymentInfoUpdateConfirmMobileOutput extends
		BaseTransactionConfirmOutput {
	/**
	 * All three dates start from one StringTable text looked up by numeric key. Initializers run
	 * top to bottom, so lastPaymentDate and earlyPaymentDate copy statementDate's reference at
	 * construction and do not follow later changes to it.
	 */
	public String statementDate = StringTable.getString(24852);
	public String lastPaymentDate = statementDate;
	public String earlyPaymentDate = statementDate;
	public String cardPaymentWeekUpdateMessage;
	/**
	 * Both flags default to false, so the dates count as hidden unless set.
	 */
	public boolean showCardPaymentDates = false;
	public boolean showEarlyPaymentDate = false;

	public void setCardPaymentWeekUpdateMessage(
			String cardPaymentWeekUpdateMessage) {
		this.cardPaymentWeekUpdateMessage = cardPaymentWeekUpdateMessage;
	}
}
