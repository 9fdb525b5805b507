/*
 * Collects device, app-version, tokenization, security and display-preference data for a login
 * request. The five show flags start true and crackedDevice starts false, so fields left unset
 * keep those values. securityInfo nests a SecurityInfo, which in turn nests a
 * SuspiciousAppContainer.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class ExternalLoginInput extends BaseGsonInput {
   public String osVersion;
   public boolean crackedDevice = false;
   public String deviceOperatingSystemVersion;
   public String uniqueDeviceIdentifier;
   public String deviceToken;
   public String deviceTokenAnd;
   public String hashKey;
   public String androidId;
   public String numericApplicationVersion;
   public String applicationVersion;
   public boolean showAccountBalances = true;
   public boolean showCashFlow = true;
   public boolean showGoalTracker = true;
   public boolean showActivityFeed = true;
   public boolean showCalendar = true;
   public boolean ntfPublicOpen;
   public int clientTokenizationStatus;
   public String tokenizationDeviceId;
   public SecurityInfo securityInfo;
   public String phoneModel;
   public String appPackageName;
}
