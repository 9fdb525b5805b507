/*
 * Groups a credit card list and a virtual card list with an exception record and an error flag;
 * unlike its sibling outputs it has no Parcel support.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.exception.ExceptionInfo;

public class TransCardsListDashboardOutputContainer extends BaseGsonOutput {

	public TransCardMobileModelOutput creditCardsList;
	public TransCardMobileModelOutput virtualCardsList;
	
	public ExceptionInfo cardViewException;
	public boolean cardViewHasError;


}
