/*
 * Holds one week's funds in and funds out as strings, bounded by start and end day objects.
 */
package com.solrotro.pfm.output.calendar;

import com.solrotro.android.bean.BaseGsonOutput;

public class CalendarMobileWeeklyInOutOutputDetail extends BaseGsonOutput {

    public CalendarMobileWeeklyInOutOutputDetailDay end;
    public String fundsIn;
    public String fundsOut;
    public CalendarMobileWeeklyInOutOutputDetailDay start;

}
