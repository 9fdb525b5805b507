package com.solrotro.pfm.input.atmbranch;

import com.solrotro.android.bean.BaseGsonInput;

import java.math.BigDecimal;

/**
 * The branch whose details are asked for: every field of its list row.
 */
public class BranchSearchDetailMobileInput extends BaseGsonInput {
    public BigDecimal kod;
    public String ad;
    public String adres1;
    public String adres2;
    public String adres3;
    public BigDecimal areaCode;
    public BigDecimal telefon1;
    public BigDecimal telefon2;
    public BigDecimal fax;
}
