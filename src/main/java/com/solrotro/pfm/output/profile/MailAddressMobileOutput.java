/*
 * Holds one mail address record, with type, country, city, company, property and zip values and a
 * residence start value kept as a BigDecimal. A list can mark the record as selected through
 * setSelected and isSelected.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import o.Selectable;

public class MailAddressMobileOutput extends BaseGsonOutput implements Selectable {
    public String instanceId;
    public String referenceId;
    public BigDecimal sequenceNum;
    public String addressType;
    public String addressTypeText;
    public String mailingAddressType;
    public String confirmInd;
    public String addressQuality;
    public String countryName;
    public String countryCodeText;
    public String cityName;
    public BigDecimal cityCodeNum;
    public String insuranceCountyName;
    public String companyName;
    public String propertyType;
    public String zipCodeNumber;
    public BigDecimal residenceStartDate;
    public String concatAdres;
    /**
     * Marked transient, so the selection is not carried by default Java serialization, and a
     * restored object reads false.
     */
    public transient boolean selected;
    public String itemValue;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
