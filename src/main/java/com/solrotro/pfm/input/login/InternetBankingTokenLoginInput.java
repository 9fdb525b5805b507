package com.solrotro.pfm.input.login;

import com.solrotro.android.bean.BaseGsonInput;
import com.solrotro.pfm.input.application.TokenizationInfoInput;

/**
 * Input of the request that answers a web-banking login waiting for this device: the device, the
 * customer, and which login event is answered how.
 */
public class InternetBankingTokenLoginInput extends BaseGsonInput {
    public String deviceId;
    public String encryptedUserCustomerNum;
    public String eventId;
    public String confirmationType;
    public String operatingSystemVersion;
    /**
     * Where the answer comes from: 3 is a notification action.
     */
    public int actionSource;
    /**
     * 2 when the device check failed.
     */
    public int errorType;
    public String loginOtp;
    public TokenizationInfoInput tokenizationInfo;
}
