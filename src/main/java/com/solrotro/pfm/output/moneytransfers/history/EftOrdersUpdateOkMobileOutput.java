package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Adds no fields or methods and inherits all of them from BaseGsonOutput.
 */
public class EftOrdersUpdateOkMobileOutput extends BaseGsonOutput {
}
