/*
 * Empty subclass whose fields all come from BaseGsonOutput.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

public class MoneyTransferOrdersCancelOkMobileOutput extends BaseGsonOutput {
}
