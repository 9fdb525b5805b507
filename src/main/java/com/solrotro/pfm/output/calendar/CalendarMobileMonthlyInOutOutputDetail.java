/*
 * Holds one month's funds in and funds out, with its month, name and year, all kept as strings.
 */
package com.solrotro.pfm.output.calendar;

import com.solrotro.android.bean.BaseGsonOutput;

public class CalendarMobileMonthlyInOutOutputDetail extends BaseGsonOutput {

    public String fundsIn;
    public String fundsOut;
    public String month;
    public String name;
    public String year;

}
