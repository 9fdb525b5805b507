package com.solrotro.pfm.input.notification;

import com.solrotro.android.bean.BaseGsonInput;
import com.solrotro.pfm.input.application.TokenizationInfoInput;

/**
 * Input of the device registration request sent when the language changes: the new language, the
 * soft-token state and the device's push and settings tokens.
 */
public class CustDeviceMobileInput extends BaseGsonInput {
    public String dialectCode;
    public TokenizationInfoInput tokenizationInfo;
    public String deviceTokenAnd;
    public String deviceToken;
}
