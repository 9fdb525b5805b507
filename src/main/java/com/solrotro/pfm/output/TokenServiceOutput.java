/*
 * Token service result: an activation code, server time, encrypted token info, aksPlace1 and
 * aksPlace2 as BigDecimal, and the xfad and xerc strings.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class TokenServiceOutput extends BaseGsonOutput
{
    public String activationCode;
    public String xfad;
    public BigDecimal aksPlace1;
    public BigDecimal aksPlace2;
    public String serverTime;
    public String xerc;
    public String encryptedTokenInfo;
}
