/*
 * Response holder with one message string for the card payment info update OK step.
 */
package com.solrotro.pfm.output.creditcard;

import com.solrotro.android.bean.BaseGsonOutput;

public class CardPaymentInfoUpdateOkMobileOutput extends BaseGsonOutput{
	public String message;
}
