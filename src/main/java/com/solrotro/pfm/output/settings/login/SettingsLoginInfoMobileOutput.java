/*
 * Holds two texts, one for activating and one for deactivating remember-me, with no logic.
 */
package com.solrotro.pfm.output.settings.login;

import com.solrotro.android.bean.BaseGsonOutput;

public class SettingsLoginInfoMobileOutput extends BaseGsonOutput {

	public String activateRememberMeText;
	public String deactivateRememberMeText;
}
