package com.solrotro.pfm.output.calendar;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * One mark of the calendar.
 */
public class CalendarMobileMarkOutput extends BaseGsonOutput {
}
