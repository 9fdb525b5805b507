package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;

/**
 * What the splash hands to the public page: the app-init response it fetched and, when the
 * launch intent carried one, the hash for the public page to handle.
 */
public class PublicPageActivityInitializationParameters extends BaseOutputBean {
    public String cepsifrematikHashFromSplashScreen;
    public ApplicationInitWithPopupInfo informationMobileOutput;
}
