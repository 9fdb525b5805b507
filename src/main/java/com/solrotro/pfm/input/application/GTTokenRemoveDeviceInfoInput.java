package com.solrotro.pfm.input.application;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the remove-device request: the device whose soft-token pairing is removed.
 */
public class GTTokenRemoveDeviceInfoInput extends BaseGsonInput {
    public String deviceId;
    /**
     * Why the pairing is removed; the dashboard sends 2 for a rooted device.
     */
    public int removeType;
}
