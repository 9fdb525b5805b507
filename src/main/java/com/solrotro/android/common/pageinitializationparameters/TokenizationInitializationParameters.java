package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the soft-token activation page: what the login returned for it, and the
 * dashboard parameters to go on with afterwards.
 */
public class TokenizationInitializationParameters extends BaseOutputBean {
    public String encryptedUserCustomerNum;
    public String rememberMeSelection;
    public String tokenizationMessage;
    public boolean ksEnabled;
    public DashboardInitializationParameters initializationParameters;
}
