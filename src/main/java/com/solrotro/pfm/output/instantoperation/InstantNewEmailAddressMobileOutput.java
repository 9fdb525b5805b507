/*
 * Holds the e-mail addresses for an instant new e-mail address step, as combo entries.
 */
package com.solrotro.pfm.output.instantoperation;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.ComboOutputData;

import java.util.List;

public class InstantNewEmailAddressMobileOutput extends BaseGsonOutput{
	public List<ComboOutputData> mailList;

}
