package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the dashboard: the page to go on to after login, when the login was
 * opened with one.
 */
public class DashboardInitializationParameters extends BaseOutputBean {
    public String targetActivity;
    public boolean handleNavigationFromLogin;
}
