/*
 * Handles a tap on the month-up arrow and mirrors the month-down handler. Below maxMonth it
 * advances monthIndex by one; otherwise it wraps to 0. It then shows the shortened month label and
 * re-validates the selection.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.view.View;

import com.solrotro.pfm.output.common.OutputMobileData;

final class MonthYearPickerDialog$3 implements View.OnClickListener
{
    final MonthYearPickerDialog dialog;
    
     MonthYearPickerDialog$3(final MonthYearPickerDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // With maxMonth 11, index 10 steps to 11, and the next tap fails this test and wraps to 0.
        if (MonthYearPickerDialog.getMonthIndex(dialog) < MonthYearPickerDialog.getMaxMonth(dialog)) {
            MonthYearPickerDialog.setMonthIndex(this.dialog, MonthYearPickerDialog.getMonthIndex(dialog) + 1);
            MonthYearPickerDialog.getMonthText(dialog).setText((CharSequence)MonthYearPickerDialog.shortMonthNameOf(((OutputMobileData)MonthYearPickerDialog.getMonthLabels(dialog).get(MonthYearPickerDialog.getMonthIndex(dialog))).displayName));
            MonthYearPickerDialog.validateSelection(this.dialog, MonthYearPickerDialog.getCalendar(dialog));
            return;
        }
        // The wrap runs for any index at or above maxMonth, so an index already past maxMonth also
        // comes back to 0.
        MonthYearPickerDialog.setMonthIndex(this.dialog, 0);
        MonthYearPickerDialog.getMonthText(dialog).setText((CharSequence)MonthYearPickerDialog.shortMonthNameOf(((OutputMobileData)MonthYearPickerDialog.getMonthLabels(dialog).get(MonthYearPickerDialog.getMonthIndex(dialog))).displayName));
        MonthYearPickerDialog.validateSelection(this.dialog, MonthYearPickerDialog.getCalendar(dialog));
    }
}
