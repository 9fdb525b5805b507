/*
 * Holds the serial to cancel and a device-removal message text.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class GTTokenCancelOutput extends BaseGsonOutput
{
    public String csmSerialToCancel;
    public String removeDeviceMessage;
}
