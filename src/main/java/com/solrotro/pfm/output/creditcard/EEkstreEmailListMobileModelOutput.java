/*
 * Holds the e-mail list for EEkstre, plus a flag telling whether an EExtre address already exists.
 */
package com.solrotro.pfm.output.creditcard;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.accountsandproducts.CardDetailEmailListOutput;

import java.util.List;

public class EEkstreEmailListMobileModelOutput extends BaseGsonOutput{
	/**
	 * Starts null, not empty, so readers must handle null when no list is set.
	 */
	public List<CardDetailEmailListOutput> emailList = null;
	boolean doesEextreAddressExist;
}
