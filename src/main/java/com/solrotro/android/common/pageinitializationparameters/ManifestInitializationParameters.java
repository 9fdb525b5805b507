package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the manifest page: its title and text.
 */
public class ManifestInitializationParameters extends BaseOutputBean {
    public String activityTitle;
    public String contentText;
}
