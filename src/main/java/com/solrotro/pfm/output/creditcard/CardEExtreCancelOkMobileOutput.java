/*
 * Response holder with one message string for the card EExtre cancel OK step.
 */
package com.solrotro.pfm.output.creditcard;

import com.solrotro.android.bean.BaseGsonOutput;

public class CardEExtreCancelOkMobileOutput extends BaseGsonOutput{
	public String message;
}
