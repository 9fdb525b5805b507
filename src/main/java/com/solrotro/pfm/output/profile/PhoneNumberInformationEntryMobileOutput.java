/*
 * Wraps a list of phone number records with a flag for when no record is available. The class
 * registers itself with StringTable when it is first initialized.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

import hooks.android.StringTable;

public class PhoneNumberInformationEntryMobileOutput extends BaseGsonOutput {

    public static final long serialVersionUID = 0L;
    public List<FixedPhoneNumberMobileOutput> phoneNumberList;
    public boolean hasNoAvailableRecord;

    static {
        StringTable.register(PhoneNumberInformationEntryMobileOutput.class, 248);
    }

    public void setPhoneNumberList(List<FixedPhoneNumberMobileOutput> list) {
        // Stores the caller's list reference itself, so later changes to that list are visible
        // here.
        phoneNumberList = list;
    }
}
