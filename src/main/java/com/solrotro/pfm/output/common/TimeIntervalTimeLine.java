/*
 * One point on a time-interval graph: its Time span and the Data entries shown for it. Both fields
 * start as new empty objects, so a point built in code can be filled without creating them first.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

public class TimeIntervalTimeLine extends BaseGsonOutput {
	
	public static final long serialVersionUID = 0;

	public Time time = new Time();

	public List<Data> data = new ArrayList<Data>();

	static {
		// Registers this class with the string table
		StringTable.initClass(TimeIntervalTimeLine.class, 415);
	}

}
