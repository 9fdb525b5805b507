/*
 * Adds no members; all it carries comes from BaseTransactionConfirmOutput.
 */
package com.solrotro.pfm.output.investments.stockorder.nw;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class StocksOrdersCancelOrderConfirmNwMobileOutput extends BaseTransactionConfirmOutput {

}
