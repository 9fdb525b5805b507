package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the current account opening page: the flow it was opened from, and
 * whether it came from an inquiry.
 */
public class CurrentAccountOpenPageInitializationParameters extends BaseOutputBean {
    public String whereFrom;
    public boolean isFromInQuiry;
}
