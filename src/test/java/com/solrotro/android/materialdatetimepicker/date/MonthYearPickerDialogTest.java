package com.solrotro.android.materialdatetimepicker.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.pfm.output.common.OutputMobileData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import o.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class MonthYearPickerDialogTest {

    private MonthYearPickerDialog dialog;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void showPicker() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        dialog = new MonthYearPickerDialog();
        List<OutputMobileData> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(new OutputMobileData("Month" + m, String.valueOf(m)));
        }
        List<OutputMobileData> years = new ArrayList<>();
        years.add(new OutputMobileData("2026", "2026"));
        years.add(new OutputMobileData("2027", "2027"));
        dialog.monthLabels = months;
        setField("yearLabels", years);
        setField("minMonth", 0);
        setField("maxMonth", 11);
        dialog.minYear = 0;
        setField("maxYear", 1);
        // The card's first month is May (calendar month 4); the picker opens on May 2026.
        Calendar may = Calendar.getInstance();
        may.set(2026, Calendar.MAY, 1);
        setField("calendar", may);
        dialog.monthIndex = 4;
        dialog.yearIndex = 0;
        dialog.show(activity.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setField(String name, Object value) {
        try {
            java.lang.reflect.Field f = MonthYearPickerDialog.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(dialog, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private View view(int id) {
        return dialog.getDialog().findViewById(id);
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void aMonthBeforeTheFirstMonthOfTheFirstYearIsRefused() {
        Button action = dialog.alertDialog.controller.actionButton;
        TextView error = (TextView) view(ResourceIds.id.error_text);
        assertEquals("Month5".substring(0, 3), ((TextView) view(ResourceIds.id.month_text)).getText().toString());

        view(ResourceIds.id.month_down).performClick(); // April 2026
        settle();
        assertFalse(action.isEnabled());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(ResourceIds.string.too_early_error), error.getText().toString());

        view(ResourceIds.id.month_up).performClick(); // May 2026 again
        assertTrue(action.isEnabled());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void aMonthOutsideOneToTwelveIsInvalid() {
        dialog.monthLabels.set(5, new OutputMobileData("Month13", "13"));
        Button action = dialog.alertDialog.controller.actionButton;
        view(ResourceIds.id.month_up).performClick(); // index 5 now holds 13
        settle();
        assertFalse(action.isEnabled());
        assertEquals(activity.getString(ResourceIds.string.invalid_date_error),
                ((TextView) view(ResourceIds.id.error_text)).getText().toString());
    }

    @Test
    public void theSecondYearAcceptsEarlyMonthsAndTheMonthWrapsAround() {
        Button action = dialog.alertDialog.controller.actionButton;
        view(ResourceIds.id.year_up).performClick(); // 2027
        for (int i = 0; i < 5; i++) {
            view(ResourceIds.id.month_down).performClick(); // down to January, then wrap
        }
        settle();
        assertEquals(11, dialog.monthIndex);
        assertTrue(action.isEnabled());
    }

    @Test
    public void theRetainedPickerIsShownAgainAfterARotation() {
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, controller.get().getSupportFragmentManager().findFragmentByTag("picker"));
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
    }
}
