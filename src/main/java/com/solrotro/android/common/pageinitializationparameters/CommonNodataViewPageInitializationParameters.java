package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the no-data page: its title, message and image, and the flow it was
 * opened from.
 */
public class CommonNodataViewPageInitializationParameters extends BaseOutputBean {
    public String noDataPageTitle;
    public String noDataMessage;
    public int noDataImageResource;
    public String whereFrom;
}
