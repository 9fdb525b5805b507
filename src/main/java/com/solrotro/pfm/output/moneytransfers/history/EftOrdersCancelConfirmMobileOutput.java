/*
 * Declares no members and relies entirely on BaseTransactionConfirmOutput.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class EftOrdersCancelConfirmMobileOutput extends BaseTransactionConfirmOutput {
}
