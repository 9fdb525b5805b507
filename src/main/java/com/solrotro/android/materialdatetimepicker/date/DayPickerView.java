/*
 * The app's month list of the material date-time picker library that the app carries under its own
 * package: a ListView of the months its adapter gives, rebuilt by refresh.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import shared.DatePickerController;
import shared.MonthAdapter;

public abstract class DayPickerView extends ListView {

    private DatePickerController controller;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayPickerView(Context context, DatePickerController controller) {
        super(context);
        this.controller = controller;
        refresh();
    }

    public abstract MonthAdapter createMonthAdapter(Context context, DatePickerController controller);

    /** Rebuilds the month list, for example after the controller's bounds changed. */
    public void refresh() {
        if (controller != null) {
            setAdapter(createMonthAdapter(getContext(), controller));
        }
    }
}
