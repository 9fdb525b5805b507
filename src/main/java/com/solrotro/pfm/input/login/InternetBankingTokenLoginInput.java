package com.solrotro.pfm.input.login;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the request that answers a web-banking login waiting for this device: the device, the
 * customer, and which login event is answered how.
 */
public class InternetBankingTokenLoginInput extends BaseGsonInput {
    public String deviceId;
    public String encryptedUserCustomerNum;
    public String eventId;
    public String confirmationType;
}
