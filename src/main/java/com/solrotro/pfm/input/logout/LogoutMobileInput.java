package com.solrotro.pfm.input.logout;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the mobile logout request; it carries only the base request values.
 */
public class LogoutMobileInput extends BaseGsonInput {
}
