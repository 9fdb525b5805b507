/*
 * Subclass of the base confirm output for EextreCancel that adds no fields of its own.
 */
package com.solrotro.pfm.output.creditcard;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class EextreCancelConfirmMobileOutput extends BaseTransactionConfirmOutput {

}
