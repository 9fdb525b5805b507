/*
 * Holds the option lists for address types, cities, countries and districts, with string fields
 * for the address values and property type choices. The boolean flags mark the kind of address and
 * whether a property type is required. propertyType holds a single entry next to the full
 * propertyTypeList.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class AddressUpdateEntryMobileOutput extends BaseGsonOutput {

    public List<AddressTypeMobileOutput> addressTypeList;
    public List<CityMobileOutput> cityList;
    public List<CountryMobileOutput> countryList;
    public List<DistrictMobileOutput> districtList;

    public String textareafieldAdresserbestMetin;
    public String iletisimAdresi;
    public String firmaAdi;
    public String adresTipi;
    public String mulkiyet;
    public String ikametBaslamaTarihi;
    public String postaKodu;
    public String ulke;
    public String il;
    public String ilce;
    public String ilbolge;
    public String ilce1;

    public boolean propertyRequired;
    public String processDate;
    public PropertyTypeMobileOutput propertyType;
    public List<PropertyTypeMobileOutput> propertyTypeList;
    public boolean homeAddress;
    public boolean turkeyAddress;
    public boolean notTurkeyAddress;
    public boolean workAddress;

    /**
     * The only setter here; every other field is assigned directly.
     */
    public void setTextareafieldAdresserbestMetin(String text) {
        textareafieldAdresserbestMetin = text;
    }

}
