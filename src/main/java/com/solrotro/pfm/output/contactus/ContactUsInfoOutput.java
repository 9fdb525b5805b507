/*
 * Data holder for the contact-us screen, filled from Gson-parsed server data. It carries flags
 * that say whether the mailbox, account manager and video call parts are visible or usable, the
 * details each part needs, the main branch container and an optional popup text from the server.
 */
package com.solrotro.pfm.output.contactus;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.CustomerMainBranchMobileOutputContainer;

import java.math.BigDecimal;

public class ContactUsInfoOutput extends BaseGsonOutput {
	

	/**
	 * These three flags start false, so each part stays off unless the payload sets it.
	 */
	public boolean mailboxVisible = false;
	public boolean mailboxActivated = false;
	public boolean accountManagerVisible = false;
	public String accountManagerPhoneNum;
	public String accountManagerName;
	public String accountManagerSurname;
	public String accountManagerPhoneNumFormatted;
	public BigDecimal accountManagerRegisterNum;
	
	public boolean videoCallButtonVisible;
	public boolean canStartVideoCall;
	public String videoCallURI;
	public String videoCallServer;
	public CustomerMainBranchMobileOutputContainer customerMainBranchContainer;
	
	public String popupMessageFromServer;
}
