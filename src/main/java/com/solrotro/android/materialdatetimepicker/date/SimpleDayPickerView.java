/*
 * A DayPickerView whose only change is the month adapter. Both constructors pass straight to the
 * superclass, and createMonthAdapter supplies a SimpleMonthAdapter built from the same context and
 * controller, so all other behaviour comes from DayPickerView.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import shared.DatePickerController;
import shared.MonthAdapter;
import shared.SimpleMonthAdapter;

public class SimpleDayPickerView extends DayPickerView
{
    public SimpleDayPickerView(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public SimpleDayPickerView(final Context context, final DatePickerController datePickerController) {
        super(context, datePickerController);
    }
    
    @Override
    public final MonthAdapter createMonthAdapter(final Context context, final DatePickerController datePickerController) {
        return new SimpleMonthAdapter(context, datePickerController);
    }
}
