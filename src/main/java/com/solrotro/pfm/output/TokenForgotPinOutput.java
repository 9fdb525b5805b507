/*
 * Returns a masked MSISDN and whether that MSISDN is valid.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class TokenForgotPinOutput extends BaseGsonOutput
{
    public String maskedMsisdn;
    public boolean msisdnValid;
}
