package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;

/**
 * Extra bean of a page opened from a notification: whether it came through navigation, and the
 * notification instance it came from.
 */
public class NavigationCommonBasePageOutput extends BaseOutputBean {
    public boolean fromNavigation;
    public String instanceID;
}
