/*
 * The app's date picker dialog of the material date-time picker library that the app carries under
 * its own package: a framework DatePickerDialog in a DialogFragment, bounded by minDate and
 * maxDate, that refuses weekend days when checkWorkingDay is set and reports the chosen day to its
 * OnDateSetListener.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth, Calendar calendar);
    }

    /**
     * Hears changes of the selected date; o.DateSelectionController takes one.
     */
    public interface DateListener {
    }

    public Calendar minDate;
    public Calendar maxDate;
    public boolean checkWorkingDay;
    public DayPickerView dayPickerView;

    private OnDateSetListener listener;
    private final Calendar initial = Calendar.getInstance();

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.initial.set(year, monthOfYear, dayOfMonth);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                (view, year, month, day) -> selectDay(year, month, day),
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }

    /** Reports the day unless it lies outside the bounds or, with checkWorkingDay, on a weekend. */
    public boolean selectDay(int year, int monthOfYear, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, monthOfYear, dayOfMonth);
        if ((minDate != null && day.before(startOfDay(minDate))) || (maxDate != null && day.after(startOfDay(maxDate)))) {
            return false;
        }
        int weekDay = day.get(Calendar.DAY_OF_WEEK);
        if (checkWorkingDay && (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY)) {
            return false;
        }
        initial.setTimeInMillis(day.getTimeInMillis());
        if (listener != null) {
            listener.onDateSet(this, year, monthOfYear, dayOfMonth, day);
        }
        return true;
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
