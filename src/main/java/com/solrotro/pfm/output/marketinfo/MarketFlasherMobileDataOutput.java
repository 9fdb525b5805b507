package com.solrotro.pfm.output.marketinfo;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * One row of the market board: the instrument's name, its value and its change in percent, as
 * the server formats them.
 */
public class MarketFlasherMobileDataOutput extends BaseGsonOutput {
    public String name;
    public String value;
    public String changePercent;
}
