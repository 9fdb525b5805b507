/*
 * Data holder for one notification setting entry: key, icon name and text, plus two boolean flags,
 * with no logic.
 */
package com.solrotro.pfm.output.settings;

import com.solrotro.android.bean.BaseGsonOutput;

public class NotificationSettingsItemMobileOutput extends BaseGsonOutput {
	public String subAppKey;
	public String iconName;
	public String notificationSettingText;
	public boolean notificationStatus;
	public boolean general;

}
