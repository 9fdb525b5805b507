/*
 * Holds the reply of a card PIN change as public fields that the Gson base class fills, with no
 * logic of its own.
 */
package com.solrotro.pfm.output.accountbalances.mycards.changepin;

import com.solrotro.android.bean.BaseGsonOutput;

public class CardChangePasswordMobileOutput extends BaseGsonOutput {
   public String provisionCode;
   public boolean closedProvisionCode;
   public String transferType;
   public String content;
}
