package com.solrotro.pfm.output.login.cclogin.menu;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

/**
 * One menu of a credit card login: its key and the hub items under it.
 */
public class CCLoginMenuAuthorizationMobileOutput extends BaseGsonOutput {
    public int menuItemKey;
    public List<CCLoginMenuAuthorizationHubMenuItem> hubMenuItems;
}
