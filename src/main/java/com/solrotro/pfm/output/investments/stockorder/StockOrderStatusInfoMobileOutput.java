package com.solrotro.pfm.output.investments.stockorder;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Both colors are plain ints, so a missing value reads as zero, never null.
 */
public class StockOrderStatusInfoMobileOutput extends BaseGsonOutput {

	/** The color code. */
	public int statusColorCode;

	/** The text color code. */
	public int statusTextColorCode;
}
