/*
 * Plain data holder for a minimum and a maximum limit with a message for each bound.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class MinMaxLimitMobileOutput extends
		BaseGsonOutput {

	public BigDecimal minLimit;
	public BigDecimal maxLimit;
	public String minimumLimitMessage;
	public String maximumLimitMessage;
}
