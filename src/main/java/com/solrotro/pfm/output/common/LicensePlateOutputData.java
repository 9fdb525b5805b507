/*
 * Plain data holder for a vehicle plate split into city, letters and number parts.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

public class LicensePlateOutputData extends
		BaseGsonOutput {
	public String plateCity;
	public String plateLetters;
	public String plateNumber;
}
