package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Base of the replies that a transaction's confirm page shows: the confirm text, as HTML.
 */
public class BaseTransactionConfirmOutput extends BaseGsonOutput {
    public String content;
}
