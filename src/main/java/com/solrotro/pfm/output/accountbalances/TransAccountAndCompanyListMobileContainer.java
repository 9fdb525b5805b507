/*
 * Bundles a TransAccountMobileModelOutput with a CorporateCompanyListMobileModelOutput company
 * list in one response.
 */
package com.solrotro.pfm.output.accountbalances;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.accountsandproducts.TransAccountMobileModelOutput;

public class TransAccountAndCompanyListMobileContainer extends BaseGsonOutput
{
    public TransAccountMobileModelOutput transAccountMobileModelOutput;
    public CorporateCompanyListMobileModelOutput companyListContainer;
}
