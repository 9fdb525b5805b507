/*
 * Pairs a relation type string with a list of company tags.
 */
package com.solrotro.pfm.output.accountbalances;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.TagMobileOutput;

import java.util.List;

public class CorporateCompanyListMobileModelOutput extends BaseGsonOutput
{
    public String relationType;
    public List<TagMobileOutput> companyList;
}
