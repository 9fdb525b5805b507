package com.solrotro.pfm.output.moneytransfers;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * A recorded money transfer, as an item of a sectioned list.
 */
public class RecordedMoneyTransferMobileOutput extends BaseGsonOutput {
}
