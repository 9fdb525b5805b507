package com.solrotro.pfm.input.accountbalances;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the corporate account list request.
 */
public class AccountListForCorporateMobileInput extends BaseGsonInput {
}
