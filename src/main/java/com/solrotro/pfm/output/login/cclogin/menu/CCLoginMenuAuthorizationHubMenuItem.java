package com.solrotro.pfm.output.login.cclogin.menu;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * One hub item of a credit card login menu: its key and whether it is enabled.
 */
public class CCLoginMenuAuthorizationHubMenuItem extends BaseGsonOutput {
    public int hubMenuItemKey;
    public boolean showEnabled;
}
