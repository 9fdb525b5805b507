/*
 * Carries three public string fields for a password change request, on top of whatever
 * BaseGsonInput defines.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class ChangePasswordMobileInput extends BaseGsonInput {
   public String eskiParola;
   public String yeniParola;
   public String yeniParolaTekrar;
}
