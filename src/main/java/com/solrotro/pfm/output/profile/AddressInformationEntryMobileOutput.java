/*
 * Holds a list of mail address records plus a flag reporting that no record is available.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class AddressInformationEntryMobileOutput extends BaseGsonOutput {

	public List<MailAddressMobileOutput> mailAddressList;
	public boolean hasNoAvailableRecord;

}
