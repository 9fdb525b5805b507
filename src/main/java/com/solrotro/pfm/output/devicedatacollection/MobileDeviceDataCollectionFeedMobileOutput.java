/*
 * Response holder with one message string for the mobile device data collection feed call.
 */
package com.solrotro.pfm.output.devicedatacollection;

import com.solrotro.android.bean.BaseGsonOutput;

public class MobileDeviceDataCollectionFeedMobileOutput extends BaseGsonOutput{

	public String message;
}
