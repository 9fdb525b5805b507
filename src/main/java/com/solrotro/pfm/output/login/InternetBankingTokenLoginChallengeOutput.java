package com.solrotro.pfm.output.login;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * The challenge that the soft token answers to approve a web-banking login.
 */
public class InternetBankingTokenLoginChallengeOutput extends BaseGsonOutput {
    public String challenge;
}
