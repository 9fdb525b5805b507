package com.solrotro.pfm.input.atmbranch;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * An ATM search in one region, and in one county of it once one is picked.
 */
public class AtmSearchListMobileInput extends BaseGsonInput {
    public String regionCode;
    public String regionName;
    public String countyCode;
    public String countyName;
}
