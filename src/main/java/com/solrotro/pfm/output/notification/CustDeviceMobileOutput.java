/*
 * Result of a device notification request: a status text and a boolean result.
 */
package com.solrotro.pfm.output.notification;

import com.solrotro.android.bean.BaseGsonOutput;

public class CustDeviceMobileOutput extends BaseGsonOutput {

	public String notificationStatus;
	public boolean resultStatus;
}
