/*
 * Tells whether the customer already has an active token.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class SwitchAvailableForCustomerMobileOutput extends BaseGsonOutput
{
    public boolean activeTokenExists;
}
