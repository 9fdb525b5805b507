/*
 * Carries the settings for a transaction-completion page as public fields that callers fill in and
 * read directly. There are two ways to build it. One constructor stores five key strings through
 * initCommonParams and leaves isOnlyWithMessage false. The other stores only a message id and sets
 * isOnlyWithMessage true, leaving every key field null.
 */
package com.solrotro.android.commonparameters;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.input.accountsandproducts.AccountStatementEmailMobileInput;

public class TransactionsCompletePageInitializationParameters extends BaseOutputBean {

	public String message;
	public String pageTitle;
	public String omniturePageName;
	public String activityNavigationUrltoReturn;
	public int messageId;
	/**
	 * Created eagerly so callers can set fields on it without a null check.
	 */
	public AccountStatementEmailMobileInput accountStatementInput =  new AccountStatementEmailMobileInput();
	public boolean isNewEmailAddressPhone;
	public boolean showCompletedWithErrorImage;
	public boolean isOnlyWithMessage;
	public boolean showStatementButtons;

	
	public String messageKey;
	public String referenceIdKey;
	public String showStatementKey;
	public String branchNumKey;
	public String accountNumKey;
	
	
	public TransactionsCompletePageInitializationParameters(String showStatementKey, String messageKey, String referenceIdKey, String branchNumKey,
			String accountNumKey) {
		super();
		initCommonParams(showStatementKey, messageKey, referenceIdKey, branchNumKey, accountNumKey);
	}
	
	private void initCommonParams(String showStatementKey, String messageKey, String referenceIdKey, String branchNumKey, String accountNumKey) {
		this.showStatementKey = showStatementKey;
		this.messageKey =  messageKey;
		this.referenceIdKey =  referenceIdKey;
		this.branchNumKey = branchNumKey;
		this.accountNumKey = accountNumKey;
	}
	
	public TransactionsCompletePageInitializationParameters(int messageId) {
		super();
		// Marks this instance as message-only; the key fields stay null on this path.
		this.isOnlyWithMessage = true;
		this.messageId = messageId;
	}
}
