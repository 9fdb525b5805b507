/*
 * Result of adding an instant new address: the address list, a message, and a flag for showing
 * that message.
 */
package com.solrotro.pfm.output.instantoperation;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.CustomerAddressMobileOutput;

import java.util.List;

public class InstantNewAddressMobileOutput extends BaseGsonOutput {
	public List<CustomerAddressMobileOutput> addressList;
	public String message;
	public boolean showMessage;
}
