/*
 * Holds the choices for sending an account statement by email: whether corporate and personal
 * addresses exist, the lists of those addresses, the labels for the radio options, and whether the
 * email is signed.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.ComboOutputData;

import java.util.List;

public class AccountStatementEmailEntryMobileOutput extends BaseGsonOutput {
   public boolean hasMailAddressCorporate;
   public boolean hasMailAddressPersonal;
   public List<ComboOutputData> radioLabelList;
   public List<ComboOutputData> mailListCorporate;
   public List<ComboOutputData> mailListPersonal;
   public boolean isSignedEmail;
}
