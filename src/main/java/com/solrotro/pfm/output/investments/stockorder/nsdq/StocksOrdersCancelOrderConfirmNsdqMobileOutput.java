/*
 * Adds no members; all it carries comes from BaseTransactionConfirmOutput.
 */
package com.solrotro.pfm.output.investments.stockorder.nsdq;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class StocksOrdersCancelOrderConfirmNsdqMobileOutput extends BaseTransactionConfirmOutput {

}
