/*
 * Result of updating notification settings, reduced to a single status text.
 */
package com.solrotro.pfm.output.notification;

import com.solrotro.android.bean.BaseGsonOutput;

public class NotificationSettingsUpdateOutput extends BaseGsonOutput {


	public String	status;
}
