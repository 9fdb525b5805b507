/*
 * One entry in the notification settings: a label, its on/off status and an icon name.
 */
package com.solrotro.pfm.output.notification;

import com.solrotro.android.bean.BaseGsonOutput;

public class NotificationSettingsEntryOutput extends BaseGsonOutput {

	public String	notificationSettingText;
	public boolean notificationStatus;
	public String iconName;
}
