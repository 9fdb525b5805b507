/*
 * Holds one phone number record, including raw, starred and formatted number strings and several
 * status and type codes. A list can mark the record as selected through setSelected and
 * isSelected. A static block registers the class with StringTable when it is first initialized.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import hooks.android.StringTable;

import o.Selectable;

public class FixedPhoneNumberMobileOutput extends BaseGsonOutput implements Selectable {

    public static final long serialVersionUID = 0L;
    public String instanceId;
    public String referenceId;
    public BigDecimal sequenceNum;
    public String recordType;
    public String countryCodeNum;
    public String communicationC;
    public String phoneNum;
    public String internalNum;
    public String smsPinFlag;
    public String statusInd;
    public String operatorName;
    public String bagliAdres;
    public String phoneNumberStarred;
    public String phoneNumberFormatted;
    public String mobileSignInd;
    public String addressType;
    public String filler;
    public String itemValue;
    /**
     * Marked transient, so default Java serialization leaves the selection out, and a deserialized
     * copy starts as false.
     */
    public transient boolean selected;
    public boolean gsmNumber;

    static {
        StringTable.register(FixedPhoneNumberMobileOutput.class, 472);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

}
