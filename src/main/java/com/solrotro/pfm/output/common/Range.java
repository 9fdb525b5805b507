/*
 * Holds the start, end, duration and name of a date range, all as strings.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import hooks.android.StringTable;

public class Range extends BaseGsonOutput {

    public String start;

    public String end;

    public String duration;

    public String dateName;
    
    public Range() {
    	// All four fields share one StringTable value until other code sets them.
    	String initialValue = StringTable.get(1616);
    	start = initialValue;
    	end = initialValue;
    	duration = initialValue;
    	dateName = initialValue;
	}

}
