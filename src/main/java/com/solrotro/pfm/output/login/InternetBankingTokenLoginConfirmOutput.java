package com.solrotro.pfm.output.login;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Reply of the web-banking login confirmation; it carries no fields that the app reads.
 */
public class InternetBankingTokenLoginConfirmOutput extends BaseGsonOutput {
}
