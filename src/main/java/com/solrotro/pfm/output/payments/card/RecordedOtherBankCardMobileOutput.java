package com.solrotro.pfm.output.payments.card;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * A recorded card of another bank, as an item of a sectioned list.
 */
public class RecordedOtherBankCardMobileOutput extends BaseGsonOutput {
}
