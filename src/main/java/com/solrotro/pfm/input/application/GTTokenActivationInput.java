package com.solrotro.pfm.input.application;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the soft-token activation page: the device and the key material that WebBridge puts
 * into the page's URL.
 */
public class GTTokenActivationInput extends BaseGsonInput {
    public String encryptedPublicKey;
    public String remainder;
    public String deviceId;
    public String installId;
    public String deviceName;
    public String keyIndex;
    public String deviceModel;
    public String appPackageName;
    public String osType;
    public String androidId;
}
