/*
 * Result of an instant address update: the address list, a message, and a flag for showing that
 * message.
 */
package com.solrotro.pfm.output.instantoperation;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.CustomerAddressMobileOutput;

import java.util.List;

public class InstantAddressUpdateMobileOutput extends BaseGsonOutput{
	public String message;
	public boolean showMessage;
	public List<CustomerAddressMobileOutput> addressList;
}
