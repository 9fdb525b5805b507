/*
 * Handles a tap on the year-up arrow. While yearIndex is below maxYear it advances the index by
 * one, shows that year label's displayName unshortened, and re-validates. At maxYear the tap does
 * nothing and does not wrap.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.view.View;

import com.solrotro.pfm.output.common.OutputMobileData;

final class MonthYearPickerDialog$10 implements View.OnClickListener
{
    final MonthYearPickerDialog dialog;
    
     MonthYearPickerDialog$10(final MonthYearPickerDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // maxYear is compared as an index into yearLabels, not as a calendar year.
        if (MonthYearPickerDialog.getYearIndex(dialog) < MonthYearPickerDialog.getMaxYear(dialog)) {
            MonthYearPickerDialog.setYearIndex(this.dialog, MonthYearPickerDialog.getYearIndex(dialog) + 1);
            MonthYearPickerDialog.getYearText(dialog).setText((CharSequence)((OutputMobileData)MonthYearPickerDialog.getYearLabels(dialog).get(MonthYearPickerDialog.getYearIndex(dialog))).displayName);
            MonthYearPickerDialog.validateSelection(this.dialog, MonthYearPickerDialog.getCalendar(dialog));
        }
    }
}
