package com.solrotro.pfm.input.atmbranch;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * The ATM whose details are asked for: every field of its list row.
 */
public class ATMSearchDetailMobileInput extends BaseGsonInput {
    public String atmKodu;
    public String adi;
    public String adresi;
    public String il;
    public String ilce;
    public String openTime;
    public String closeTime;
}
