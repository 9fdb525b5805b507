/*
 * Carries a device id, the encrypted customer number and a token-active flag for a pre-login
 * check.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class PreloginCheckInput extends BaseGsonInput {
   public String deviceId;
   public String encryptedUserCustomerNum;
   public boolean tokenActive;
}
