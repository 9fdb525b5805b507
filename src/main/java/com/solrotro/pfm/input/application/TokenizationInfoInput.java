package com.solrotro.pfm.input.application;

import com.solrotro.android.bean.BaseGsonInput;

import java.math.BigDecimal;

/**
 * The soft-token state of this device that goes with a request: device id, the stored customer
 * number, and a one-time password with its event counter.
 */
public class TokenizationInfoInput extends BaseGsonInput {
    public String deviceId;
    public String encryptedUserCustomerNum;
    public String otp;
    public BigDecimal eventCounter;
}
