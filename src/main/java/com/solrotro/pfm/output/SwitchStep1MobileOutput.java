/*
 * First step of a switch: the list of candidate records, a flag for multiple records, a security
 * picture check URL, and the selected record.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;
import java.util.List;

public class SwitchStep1MobileOutput extends BaseGsonOutput
{
    public List<SwitchRecordMobileOutput> records;
    public boolean multipleRecords;
    public String securityPictureCheckUrl;
    public SwitchRecordMobileOutput selectedRecord;
    
    /**
     * records starts as an empty list rather than null, so a new instance can be iterated or
     * filled without a null check.
     */
    public SwitchStep1MobileOutput() {
        this.records = (List<SwitchRecordMobileOutput>)new ArrayList();
    }
}
