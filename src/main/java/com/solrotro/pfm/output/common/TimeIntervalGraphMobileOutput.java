/*
 * Holds the data for a time-interval graph: a timeline of points, a GlobalInfo object, and a total
 * with its currency and unit. timeline and globalinfo start as new objects, so code that builds a
 * graph can add to them at once.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;
import java.util.List;

import core.GlobalInfo;

public class TimeIntervalGraphMobileOutput extends BaseGsonOutput {

	public List<TimeIntervalTimeLine> timeline = new ArrayList<TimeIntervalTimeLine>();
	public GlobalInfo globalinfo = new GlobalInfo();
	public String total;
	public String currency;
	public String unit;
}
