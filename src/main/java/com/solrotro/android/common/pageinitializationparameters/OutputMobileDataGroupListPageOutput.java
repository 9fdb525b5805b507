package com.solrotro.android.common.pageinitializationparameters;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.output.common.OutputMobileDataGroup;

import java.util.List;

/**
 * Opening parameters of the data group list page: the groups to show, one section each, and the
 * page's how-to type.
 */
public class OutputMobileDataGroupListPageOutput extends BaseOutputBean {
    public List<OutputMobileDataGroup> outputMobileDataGroupList;
    public int howToType;
}
