/*
 * Pairs a parameter code with its explanation text.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

public class BaseParameterTypeClassItemMobileOutput extends BaseGsonOutput {

    public String code;
    public String explanationText;
}
