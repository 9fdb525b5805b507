package com.solrotro.pfm.input.application;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the soft-token cancel request: the device and the stored, encrypted user info.
 */
public class GTTokenCancelInput extends BaseGsonInput {
    public String deviceId;
    public String encryptedUserInfo;
}
