/*
 * Carries a single integer campaign result, which stays 0 when left unset.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class RateAppResultInput extends BaseGsonInput {
   public int campaignResult;
}
