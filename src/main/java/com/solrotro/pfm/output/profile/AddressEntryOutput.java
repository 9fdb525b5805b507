/*
 * Holds the option lists of address types, cities, countries and property types, plus string
 * values and a propertyRequired flag, for an address entry step.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class AddressEntryOutput extends BaseGsonOutput {
    public List<AddressTypeMobileOutput> addressTypeList;
    public List<CityMobileOutput> cityList;
    public List<CountryMobileOutput> countryList;
    public String ulke;

    public String processDate;
    public String startYear;
    /**
     * Set only from the response data; nothing in this class computes it.
     */
    public boolean propertyRequired;
    public List<PropertyTypeMobileOutput> propertyTypeList;
}
