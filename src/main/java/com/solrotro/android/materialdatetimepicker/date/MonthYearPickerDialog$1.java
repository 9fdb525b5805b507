/*
 * Handles a tap on the month-down arrow. It steps monthIndex back by one while it is above
 * minMonth, and otherwise wraps it to 11. Either way it then shows the shortened label at the new
 * index and re-runs the dialog's validation against its calendar.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.view.View;

import com.solrotro.pfm.output.common.OutputMobileData;

final class MonthYearPickerDialog$1 implements View.OnClickListener
{
    final MonthYearPickerDialog dialog;
    
     MonthYearPickerDialog$1(final MonthYearPickerDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // The test is strictly greater, so minMonth is the last index reached by stepping down;
        // the tap after that wraps.
        if (MonthYearPickerDialog.getMonthIndex(dialog) > MonthYearPickerDialog.getMinMonth(dialog)) {
            MonthYearPickerDialog.setMonthIndex(this.dialog, MonthYearPickerDialog.getMonthIndex(dialog) - 1);
            MonthYearPickerDialog.getMonthText(dialog).setText((CharSequence)MonthYearPickerDialog.shortMonthNameOf(((OutputMobileData)MonthYearPickerDialog.getMonthLabels(dialog).get(MonthYearPickerDialog.getMonthIndex(dialog))).displayName));
            MonthYearPickerDialog.validateSelection(this.dialog, MonthYearPickerDialog.getCalendar(dialog));
            return;
        }
        // The call get(11) below needs at least twelve month labels. For example, with minMonth 0
        // and index 0, the next tap lands on 11.
        MonthYearPickerDialog.setMonthIndex(this.dialog, 11);
        MonthYearPickerDialog.getMonthText(dialog).setText((CharSequence)MonthYearPickerDialog.shortMonthNameOf(((OutputMobileData)MonthYearPickerDialog.getMonthLabels(dialog).get(MonthYearPickerDialog.getMonthIndex(dialog))).displayName));
        MonthYearPickerDialog.validateSelection(this.dialog, MonthYearPickerDialog.getCalendar(dialog));
    }
}
