/*
 * Holds a single status string and adds no behavior to BaseGsonOutput.
 */
package com.solrotro.pfm.output.settings;

import com.solrotro.android.bean.BaseGsonOutput;

public class NotificationSettingsUpdateMobileOutput extends BaseGsonOutput {

    public String status;
}
