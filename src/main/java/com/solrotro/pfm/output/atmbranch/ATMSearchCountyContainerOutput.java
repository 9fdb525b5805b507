/*
 * Holds one list of ATM search lines and has no parcel read or write code of its own.
 */
package com.solrotro.pfm.output.atmbranch;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;

public class ATMSearchCountyContainerOutput extends BaseGsonOutput {
    
    public ArrayList<AtmSearchLineMobileOutput> countyList;
}
