/*
 * Flat data holder for page-level state: notification counts and timestamp, token and tokenization
 * switches, a customer name, display flags and a nested pending login check object.
 */
package com.solrotro.pfm.output.landing;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

public class PublicPageOutput extends BaseGsonOutput {

	/**
	 * No field has an initializer, so ints start at 0, booleans at false and references at null
	 * until assigned.
	 */
	public int                                 unreadTotalNtfCount;
	public String                              notificationUpdateTimestamp;
	public boolean                             updateNotificationCount;
	public int                                 tokenResultAction;  
	public String                              windowObscureMessage;
	public InternetBankingTokenLoginCheckPendingOutput    internetBankingConfirmLoginRequestInfo;
	public boolean                             tokenizationUsageActive;
	public boolean                             tokenizationActivationEnabled;
	public String 							   userCustomerName;
	public boolean 							   scn;
	public boolean                             showPersonal;
	public boolean                             showCorporate;
}
