/*
 * Groups a list of OutputMobileData rows under one label, with a firstLineRegular flag for the
 * group.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class OutputMobileDataGroup extends
		BaseGsonOutput {

	public String groupLabel;
	public List<OutputMobileData> prefilledList;
	public boolean firstLineRegular;
}
