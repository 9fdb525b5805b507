package com.solrotro.pfm.output.login.cclogin.menu;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

/**
 * The menus that a credit card login may use, each with its hub items.
 */
public class CCLoginMenuAuthorizationMobileModelOutput extends BaseGsonOutput {
    public List<CCLoginMenuAuthorizationMobileOutput> menuList;
}
