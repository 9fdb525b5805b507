/*
 * Handles a tap on the year-down arrow. While yearIndex is above minYear it steps back one, shows
 * that year's displayName, and re-validates. At minYear it stops without wrapping.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.view.View;

import com.solrotro.pfm.output.common.OutputMobileData;

final class MonthYearPickerDialog$6 implements View.OnClickListener
{
    final MonthYearPickerDialog dialog;
    
     MonthYearPickerDialog$6(final MonthYearPickerDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // minYear is also the year index in which validateSelection rejects months earlier than
        // the calendar's month.
        if (MonthYearPickerDialog.getYearIndex(dialog) > MonthYearPickerDialog.getMinYear(dialog)) {
            MonthYearPickerDialog.setYearIndex(this.dialog, MonthYearPickerDialog.getYearIndex(dialog) - 1);
            MonthYearPickerDialog.getYearText(dialog).setText((CharSequence)((OutputMobileData)MonthYearPickerDialog.getYearLabels(dialog).get(MonthYearPickerDialog.getYearIndex(dialog))).displayName);
            MonthYearPickerDialog.validateSelection(this.dialog, MonthYearPickerDialog.getCalendar(dialog));
        }
    }
}
