/*
 * Holds a list of per-item notification settings together with texts and switches for remember-me,
 * tokenization, public notification center and virtual assistant options. It has public fields
 * only and no logic.
 */
package com.solrotro.pfm.output.settings;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class NotificationCategorySettingsEntryMobileOutput extends BaseGsonOutput {
	public List<com.solrotro.pfm.output.settings.NotificationSettingsItemMobileOutput> settingList;
	/**
	 * These explicit null and false initializers equal Java's defaults, so any value left unset
	 * reads as null or false.
	 */
	public String activateRememberMeText = null;
	public String deactivateRememberMeText = null;
	public String activateRememberMeTextForTokenization = null;
	public String deactivateRememberMeTextForTokenization = null;
	public boolean tokenizationUsageEnabled = false;
	public String activatePublicNotificationCenterText = null;
	public String deactivatePublicNotificationCenterText = null;
	public boolean virtualAssistantSettingVisible = false;
	public boolean virtualAssistantSettingOn = false;
	public String virtualAssistantOnMessage = null;
	public String virtualAssistantOffMessage = null;

}
