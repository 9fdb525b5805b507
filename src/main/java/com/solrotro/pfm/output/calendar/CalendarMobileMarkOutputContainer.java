/*
 * Holds a list of calendar mark outputs. The list starts as an empty ArrayList, so a new instance
 * can take items without a null check.
 */
package com.solrotro.pfm.output.calendar;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;
import java.util.List;

public class CalendarMobileMarkOutputContainer extends BaseGsonOutput {

    public List<CalendarMobileMarkOutput> items = new ArrayList<CalendarMobileMarkOutput>();

}
