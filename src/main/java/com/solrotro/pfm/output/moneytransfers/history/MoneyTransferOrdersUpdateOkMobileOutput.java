/*
 * Empty class that adds nothing to BaseGsonOutput.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

public class MoneyTransferOrdersUpdateOkMobileOutput extends BaseGsonOutput {
}
