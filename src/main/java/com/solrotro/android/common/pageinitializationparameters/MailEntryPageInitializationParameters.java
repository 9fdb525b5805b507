package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the e-mail entry page: the page to return to afterwards.
 */
public class MailEntryPageInitializationParameters extends BaseOutputBean {
    public String activityNavigationUrltoReturn;
}
