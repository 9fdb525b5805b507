/*
 * Carries whether a VPN was in use and exception text for a logging request.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class LogPinningInput extends BaseGsonInput {
   public boolean vpnUsed;
   public String exceptionInfo;
}
