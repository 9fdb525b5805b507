/*
 * Holds a list of district entries, a hasMoreDistrict flag that stays false unless the response
 * sets it, and currentOffsetDistrict.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class DistrictListMobileOutput extends BaseGsonOutput {

    public boolean hasMoreDistrict = false;

    public List<DistrictMobileOutput> districtList;
    public String currentOffsetDistrict;
}
