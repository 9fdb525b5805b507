/*
 * One switchable customer entry: customer and user numbers, name and type, corporate and personal
 * flags, a plain and an encrypted item value, last-used and last-error timestamps kept as strings,
 * and a confirm page URL.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class SwitchRecordMobileOutput extends BaseGsonOutput
{
    public BigDecimal customerNumber;
    public String customerName;
    public String customerType;
    public boolean corporateCustomer;
    public boolean personalCustomer;
    public boolean imageDisplayed;
    public BigDecimal userCustomerNumber;
    public String itemValue;
    public String encryptedItemValue;
    public boolean sameCredential;
    public String lastUsedTst;
    public String lastErrorTst;
    public String confirmPageUrl;
}
