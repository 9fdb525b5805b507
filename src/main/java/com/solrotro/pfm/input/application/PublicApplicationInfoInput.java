package com.solrotro.pfm.input.application;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the app-init request: the device's state (root, developer options, OS version),
 * whether the customer takes notifications, and the soft-token state when it does.
 */
public class PublicApplicationInfoInput extends BaseGsonInput {
    public boolean jailbroken;
    public boolean developerOptionsPopupShouldBeShown;
    public String operatingSystemVersion;
    public boolean notifyCust;
    public TokenizationInfoInput tokenizationInfo;
    /**
     * The public page sends back the timestamp of the last response it got.
     */
    public String notificationUpdateTimestamp;
}
