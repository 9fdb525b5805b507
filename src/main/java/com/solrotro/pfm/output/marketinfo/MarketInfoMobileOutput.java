package com.solrotro.pfm.output.marketinfo;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;

/**
 * The market board: its rows.
 */
public class MarketInfoMobileOutput extends BaseGsonOutput {
    public ArrayList<MarketFlasherMobileDataOutput> modules;
}
