/*
 * Carries a map of holidays whose keys and values are both strings.
 */
package com.solrotro.pfm.output.calendar;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.HashMap;

public class CalendarInitOutput extends BaseGsonOutput {

    public HashMap<String, String> holidays;

}
