/*
 * Declares a date-picker controller: reading year, month, selected and highlighted days, min and
 * max dates, first weekday and dark theme, and setting the date, first weekday and a
 * DatePickerDialog listener.
 */
package o;

import com.solrotro.android.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public interface DateSelectionController {
    void setCallback(DatePickerDialog.DateListener listener);

    boolean isEnabled();

    DatePickerCallbacks.Callback getCallback();

    Calendar[] getSelectedDates();

    int getYear();

    void setDate(int year, int month, int day);

    Calendar[] getHighlightedDays();

    int getMonth();

    Calendar getMinDate();

    Calendar getMaxDate();

    void setFirstDayOfWeek(int firstDayOfWeek);

    int getFirstDayOfWeek();

    boolean isThemeDark();
}
