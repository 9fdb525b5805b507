package com.solrotro.pfm.output.calendar;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * One end of a weekly in/out period of the calendar.
 */
public class CalendarMobileWeeklyInOutOutputDetailDay extends BaseGsonOutput {
}
