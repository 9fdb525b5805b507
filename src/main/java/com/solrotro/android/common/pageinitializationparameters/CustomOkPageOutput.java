package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.beans.CustomOkButton;

import java.util.List;

/**
 * Opening parameters of the custom result page: its HTML message, the icon type, and up to four
 * buttons.
 */
public class CustomOkPageOutput extends BaseOutputBean {
    public String message;
    public CustomOkButton.CustomIconOkImageTypeEnum customIconOkImageTypeEnum;
    public List<CustomOkButton> customOkButtonList;
}
