/*
 * Deferred action that syncs the error line with the dialog's current errorMessage;
 * validateSelection posts it one second after a rejected choice.
 */
package com.solrotro.android.materialdatetimepicker.date;

import hooks.android.StringTable;

final class MonthYearPickerDialog$5 implements Runnable
{
    final MonthYearPickerDialog dialog;
    
     MonthYearPickerDialog$5(final MonthYearPickerDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void run() {
        // Does nothing if the error view was never bound.
        if (MonthYearPickerDialog.getErrorText(dialog) != null) {
            // A null message, or one equal to a fixed string table entry, hides the line (8 is
            // GONE); any other message is made visible (0) and shown.
            if (MonthYearPickerDialog.getErrorMessage(dialog) == null || MonthYearPickerDialog.getErrorMessage(dialog).equals(StringTable.get(18013))) {
                MonthYearPickerDialog.getErrorText(dialog).setVisibility(8);
                return;
            }
            MonthYearPickerDialog.getErrorText(dialog).setVisibility(0);
            MonthYearPickerDialog.getErrorText(dialog).setText((CharSequence)MonthYearPickerDialog.getErrorMessage(dialog));
        }
    }
}
