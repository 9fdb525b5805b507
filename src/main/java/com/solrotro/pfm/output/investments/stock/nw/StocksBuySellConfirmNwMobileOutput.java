/*
 * Adds nothing to BaseTransactionConfirmOutput and only gives the confirm step its own type.
 */
package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class StocksBuySellConfirmNwMobileOutput extends BaseTransactionConfirmOutput {

}
