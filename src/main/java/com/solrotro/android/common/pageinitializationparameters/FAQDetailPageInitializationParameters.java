package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Opening parameters of the FAQ detail page: the position of the question in the FAQ list.
 */
public class FAQDetailPageInitializationParameters extends BaseOutputBean {
    public int position;
}
