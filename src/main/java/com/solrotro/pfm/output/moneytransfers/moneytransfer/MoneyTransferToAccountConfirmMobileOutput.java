/*
 * Carries the data for the confirmation step of a transfer to an account. It extends the shared
 * transaction confirmation output with commission accounts, amount and currency, a flag for
 * choosing a commission account, and a speech confirmation. Only two fields have setters; the
 * others are assigned directly.
 */
package com.solrotro.pfm.output.moneytransfers.moneytransfer;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.solrotro.pfm.output.speech.SpeechConfirmationOutput;

import java.math.BigDecimal;

public class MoneyTransferToAccountConfirmMobileOutput extends BaseTransactionConfirmOutput {
    public AccountCardMobileContainerOutput	commissionAccounts;
    public BigDecimal				commissionAmount;
    public String					commissionCurrency;
    public boolean				needToSelectCommissionAccount;
    public SpeechConfirmationOutput speechConfirmationOutput;

	public void setNeedToSelectCommissionAccount( boolean needToSelectCommissionAccount ) {
		this.needToSelectCommissionAccount = needToSelectCommissionAccount;
	}

	public void setSpeechConfirmationOutput( SpeechConfirmationOutput speechConfirmationOutput ) {
		this.speechConfirmationOutput = speechConfirmationOutput;
	}
}
