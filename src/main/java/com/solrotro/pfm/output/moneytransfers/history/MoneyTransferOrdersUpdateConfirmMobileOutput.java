/*
 * Contains no members of its own and inherits BaseTransactionConfirmOutput unchanged.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class MoneyTransferOrdersUpdateConfirmMobileOutput extends BaseTransactionConfirmOutput {
}
