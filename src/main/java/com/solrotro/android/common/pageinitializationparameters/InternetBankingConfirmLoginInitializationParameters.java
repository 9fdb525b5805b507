package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the web-banking login confirmation page; the page reads the pending
 * request itself.
 */
public class InternetBankingConfirmLoginInitializationParameters extends BaseOutputBean {
}
