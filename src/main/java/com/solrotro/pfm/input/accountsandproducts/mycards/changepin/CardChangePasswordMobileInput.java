package com.solrotro.pfm.input.accountsandproducts.mycards.changepin;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the card PIN change: the PIN as the entry page encrypted it, the PIN field, and the
 * courier delivery confirmation when the card's provision code is closed.
 */
public class CardChangePasswordMobileInput extends BaseGsonInput {
    public String hiddenENCFIELDSSifre;
    public String sifre;
    public String sifreKuryeTeslimOnayi;
}
