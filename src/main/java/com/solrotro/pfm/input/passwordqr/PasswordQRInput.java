package com.solrotro.pfm.input.passwordqr;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * A scanned password QR code, with where the device was when it was scanned.
 */
public class PasswordQRInput extends BaseGsonInput {
    public String qrCode;
    public String latitude;
    public String longitude;
}
