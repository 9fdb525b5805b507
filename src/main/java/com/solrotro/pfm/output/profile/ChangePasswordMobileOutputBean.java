/*
 * Holds one boolean, internetSubeCustomerCheck, and nothing else.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

public class ChangePasswordMobileOutputBean extends BaseGsonOutput {
    public boolean internetSubeCustomerCheck;
}
