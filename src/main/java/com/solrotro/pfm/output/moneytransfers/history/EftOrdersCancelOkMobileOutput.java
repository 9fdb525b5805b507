/*
 * Declares nothing of its own and inherits everything from BaseGsonOutput.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

public class EftOrdersCancelOkMobileOutput extends BaseGsonOutput {
}
