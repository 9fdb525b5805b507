/*
 * Presents a month-and-year picker inside an AppAlertDialog, built from an inflated layout with up
 * and down arrows for month and for year. Month and year are tracked as indexes into two label
 * lists. The arrow listener classes move those indexes through the static accessors, refresh the
 * text views, and call validateSelection, which enables or disables the action button and
 * schedules the error line. monthIndex, yearIndex and both label lists must be filled before
 * onCreateDialog, which snapshots the indexes and reads the labels at them.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.solrotro.android.dialog.GTBaseDialogFragment;
import com.solrotro.pfm.output.common.OutputMobileData;

import java.util.Calendar;
import java.util.List;

import hooks.android.StringTable;

import shared.AppAlertDialog;
import shared.CommonResourceIds;
import androidx.fragment.app.FragmentTransaction;
import o.ResourceIds;

public class MonthYearPickerDialog extends GTBaseDialogFragment
{
    /**
     * Created in onCreateDialog; validateSelection and onStart reach its action button through
     * controller, so both need onCreateDialog to have run first.
     */
    AppAlertDialog alertDialog;
    
    /**
     * Bound for the month-up arrow: at or past this index, the next tap wraps to 0.
     */
    private int maxMonth;
    
    /**
     * Bound for the month-down arrow: at or below this index, the next tap wraps to 11.
     */
    private int minMonth;
    
    /**
     * Lowest yearIndex the year-down arrow reaches; in that year validateSelection rejects months
     * earlier than calendarMonth.
     */
    int minYear;
    
    private int maxYear;
    
    /**
     * Index into monthLabels. It stays -1 until set and must be valid before onCreateDialog reads
     * the label at it.
     */
    int monthIndex;
    
    int yearIndex;
    
    /**
     * Zero-based month taken from calendar, or from the current time when calendar is null. It is
     * refreshed on each validation and then used as an index into monthLabels.
     */
    int calendarMonth;
    
    /**
     * Text that errorRunnable shows; null means the error line is hidden.
     */
    String errorMessage;
    
    private int pendingIndex;
    
    String tooEarlyError;
    
    String invalidDateError;
    
    /**
     * Snapshot of monthIndex and yearIndex taken in onCreateDialog, which the positive button
     * copies back.
     */
    private int selectedMonth;
    
    private int selectedYear;
    
    /**
     * Used as the dialog title only when it is non-empty.
     */
    private String description;
    
    private Calendar calendar;
    
    /**
     * Each entry's displayName is shortened for display, and its displayValue is parsed as an
     * integer month that is accepted only from 1 to 12.
     */
    List<OutputMobileData> monthLabels;
    
    private List<OutputMobileData> yearLabels;
    
    private SelectionListener selectionListener;
    
    /**
     * Runs errorRunnable one second after a failed validation; each validation first removes any
     * pending run, so only the latest result shows.
     */
    Handler handler;
    
    Runnable errorRunnable;
    
    TextView errorText;
    
    private RelativeLayout rootLayout;
    
    /**
     * When false, validateSelection returns at once and leaves the button and error line as they
     * are.
     */
    boolean updateEnabled;
    
    private TextView monthText;
    
    private TextView yearText;
    
    public interface SelectionListener
    {
    }
    
    public MonthYearPickerDialog() {
        super();
        // -1 marks every index and bound as unset.
        this.maxMonth = -1;
        this.minMonth = -1;
        this.minYear = -1;
        this.maxYear = -1;
        this.monthIndex = -1;
        this.yearIndex = -1;
        this.calendarMonth = -1;
        this.pendingIndex = -1;
        // Both errors start as the same string table entry and are replaced from resources in
        // onCreateDialog.
        this.tooEarlyError = this.invalidDateError = StringTable.get(27811);
        this.selectedMonth = -1;
        this.selectedYear = -1;
        this.updateEnabled = true;
    }
    
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Keeps the fragment, with its indexes and labels, across configuration changes;
        // onDestroyView works together with this.
        this.setRetainInstance(true);
        this.tooEarlyError = this.getResources().getString(ResourceIds.string.too_early_error);
        this.invalidDateError = this.getResources().getString(ResourceIds.string.invalid_date_error);
        final AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this.getActivity());
        if (!TextUtils.isEmpty(this.description)) {
            builder.params.title = this.description;
        }
        final String negativeButton = this.getResources().getString(CommonResourceIds.string.negative_button);
        final DialogInterface.OnClickListener negativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int n) {
            }
        };
        builder.params.negativeButtonText = negativeButton;
        builder.params.negativeButtonListener = negativeButtonListener;
        final String positiveButton = this.getResources().getString(CommonResourceIds.string.positive_button);
        final DialogInterface.OnClickListener positiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int n) {
                // Restores the month and year that were selected when the dialog was created
                setMonthIndex(MonthYearPickerDialog.this, getSelectedMonth(MonthYearPickerDialog.this));
                setYearIndex(MonthYearPickerDialog.this, getSelectedYear(MonthYearPickerDialog.this));
                dialogInterface.dismiss();
            }
        };
        builder.params.positiveButtonText = positiveButton;
        builder.params.positiveButtonListener = positiveButtonListener;
        this.rootLayout = new RelativeLayout(this.getActivity());
        // Uses wrap-content sizing (-2 is WRAP_CONTENT). The picker layout is inflated into this
        // root, so the findViewById calls below search only it.
        this.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        LayoutInflater.from(this.getActivity()).inflate(ResourceIds.layout.month_year_picker, this.rootLayout);
        // Not cancelable, so back or an outside touch does not close the dialog; only its buttons
        // or dismiss do.
        this.setCancelable(false);
        this.handler = new Handler();
        this.errorRunnable = new MonthYearPickerDialog$5(this);
        this.errorText = (TextView)this.rootLayout.findViewById(ResourceIds.id.error_text);
        this.errorText.setVisibility(8);
        this.monthText = (TextView)this.rootLayout.findViewById(ResourceIds.id.month_text);
        this.yearText = (TextView)this.rootLayout.findViewById(ResourceIds.id.year_text);
        final ImageButton monthUpArrow;
        monthUpArrow = (ImageButton)this.rootLayout.findViewById(ResourceIds.id.month_up);
        final ImageButton monthDownArrow;
        monthDownArrow = (ImageButton)this.rootLayout.findViewById(ResourceIds.id.month_down);
        final ImageButton yearUpArrow;
        yearUpArrow = (ImageButton)this.rootLayout.findViewById(ResourceIds.id.year_up);
        final ImageButton yearDownArrow;
        yearDownArrow = (ImageButton)this.rootLayout.findViewById(ResourceIds.id.year_down);
        // Up arrows step forward and wrap (month) or stop (year) at the upper bound; down arrows
        // do the reverse at the lower bound.
        monthUpArrow.setOnClickListener(new MonthYearPickerDialog$3(this));
        monthDownArrow.setOnClickListener(new MonthYearPickerDialog$1(this));
        yearUpArrow.setOnClickListener(new MonthYearPickerDialog$10(this));
        yearDownArrow.setOnClickListener(new MonthYearPickerDialog$6(this));
        // Snapshot for the positive button. If monthIndex were still -1, the get below would
        // throw.
        this.selectedMonth = this.monthIndex;
        this.selectedYear = this.yearIndex;
        // Label text is set only when both text views were found in the layout.
        if (this.monthText != null && this.yearText != null) {
            this.monthText.setText(shortMonthName(this.monthLabels.get(this.selectedMonth).displayName));
            this.yearText.setText(this.yearLabels.get(this.selectedYear).displayName);
        }
        builder.params.view = this.rootLayout;
        builder.params.viewLayoutResId = 0;
        builder.params.viewSpacingSpecified = false;
        return this.alertDialog = builder.create();
    }
    
    /**
     * Returns the first three characters, so "January" gives "Jan". A shorter string makes
     * substring throw and is returned whole ("Ma" stays "Ma"). Null also throws, and then the
     * fixed string table entry is returned.
     */
    private static String shortMonthName(final String s) {
        String substring;
        try {
            substring = s.substring(0, 3);
        }
        catch (Exception ex) {
            substring = s;
        }
        if (substring == null) {
            return StringTable.get(27812);
        }
        return substring;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        final Button actionButton;
        if ((actionButton = this.alertDialog.controller.actionButton) != null) {
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    if (getSelectionListener(MonthYearPickerDialog.this) != null) {
                        getSelectionListener(MonthYearPickerDialog.this);
                        getMonthIndex(MonthYearPickerDialog.this);
                        getYearIndex(MonthYearPickerDialog.this);
                    }
                    MonthYearPickerDialog.this.dismiss();
                }
            });
        }
    }
    
    @Override
    public void onDestroyView() {
        // While the instance is retained, clearing the dismiss message means that dismissing the
        // dialog during view teardown sends no dismiss notice, so the fragment survives a
        // configuration change.
        final Dialog dialog = this.getDialog();
        if (dialog != null && this.getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }
    
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        if (bundle != null) {
            bundle.putString(StringTable.get(27813), StringTable.get(27814));
        }
        super.onSaveInstanceState(bundle);
    }
    
    @Override
    public void show(final FragmentManager fragmentManager, final String s) {
        try {
            super.show(fragmentManager, s);
            this.setShowsDialog(true);
        }
        catch (Throwable t) {}
    }
    
    @Override
    public int show(final FragmentTransaction dialogTransaction, final String s) {
        int show = 0;
        try {
            show = super.show(dialogTransaction, s);
            this.setShowsDialog(true);
        }
        catch (Throwable t) {}
        return show;
    }
    
    @Override
    public void dismiss() {
        // Clears showsDialog before dismissing, undoing what show set.
        this.setShowsDialog(false);
        super.dismiss();
    }
    
    // Enables the action button only for a valid month that is not before the current month in the first year
    static void validateSelection(final MonthYearPickerDialog monthYearPickerDialog, final Calendar calendar) {
        if (monthYearPickerDialog.updateEnabled) {
            if (calendar != null) {
                // Field 2 is Calendar.MONTH, which is zero-based, so it can serve directly as a
                // monthLabels index.
                monthYearPickerDialog.calendarMonth = calendar.get(2);
            }
            else {
                monthYearPickerDialog.calendarMonth = Calendar.getInstance().get(2);
            }
            final Button actionButton = monthYearPickerDialog.alertDialog.controller.actionButton;
            // The chosen label's displayValue must parse to a number from 1 to 12. Out-of-range
            // values take the invalid-date branch, and non-numeric text makes parseInt throw.
            if (Integer.parseInt(monthYearPickerDialog.monthLabels.get(monthYearPickerDialog.monthIndex).displayValue) > 0 && Integer.parseInt(monthYearPickerDialog.monthLabels.get(monthYearPickerDialog.monthIndex).displayValue) <= 12) {
                // Example: yearIndex equals minYear, calendarMonth is 4 and its label parses to 5,
                // and the chosen label parses to 3. Since 3 < 5, the selection is too early. At
                // any other year index, the same month passes.
                if (monthYearPickerDialog.yearIndex == monthYearPickerDialog.minYear && Integer.parseInt(monthYearPickerDialog.monthLabels.get(monthYearPickerDialog.monthIndex).displayValue) < Integer.parseInt(monthYearPickerDialog.monthLabels.get(monthYearPickerDialog.calendarMonth).displayValue)) {
                    monthYearPickerDialog.errorMessage = monthYearPickerDialog.tooEarlyError;
                    // Removing the pending run before posting restarts the one-second delay, so
                    // rapid taps show only the last message; the button is disabled at once.
                    monthYearPickerDialog.handler.removeCallbacks(monthYearPickerDialog.errorRunnable);
                    monthYearPickerDialog.handler.postDelayed(monthYearPickerDialog.errorRunnable, 1000L);
                    actionButton.setEnabled(false);
                    return;
                }
                // On success the error clears immediately instead of after the delay, and any
                // pending error run is cancelled.
                monthYearPickerDialog.errorMessage = null;
                monthYearPickerDialog.errorText.setVisibility(8);
                monthYearPickerDialog.handler.removeCallbacks(monthYearPickerDialog.errorRunnable);
                actionButton.setEnabled(true);
            }
            else {
                monthYearPickerDialog.errorMessage = monthYearPickerDialog.invalidDateError;
                monthYearPickerDialog.handler.removeCallbacks(monthYearPickerDialog.errorRunnable);
                monthYearPickerDialog.handler.postDelayed(monthYearPickerDialog.errorRunnable, 1000L);
                actionButton.setEnabled(false);
            }
        }
    }
    
    /**
     * Package-level route to shortMonthName for the arrow listeners.
     */
    static String shortMonthNameOf(final String s) {
        return shortMonthName(s);
    }
    
    /**
     * These accessors let the listener classes read and write the dialog's fields. The setters do
     * no bounds checks, so callers must keep indexes inside the label lists.
     */
    static void setYearIndex(final MonthYearPickerDialog monthYearPickerDialog, final int yearIndex) {
        monthYearPickerDialog.yearIndex = yearIndex;
    }
    
    static void setMonthIndex(final MonthYearPickerDialog monthYearPickerDialog, final int monthIndex) {
        monthYearPickerDialog.monthIndex = monthIndex;
    }
    
    static TextView getYearText(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.yearText;
    }
    
    static int getSelectedYear(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.selectedYear;
    }
    
    static int getSelectedMonth(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.selectedMonth;
    }
    
    static Calendar getCalendar(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.calendar;
    }
    
    static SelectionListener getSelectionListener(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.selectionListener;
    }
    
    static TextView getMonthText(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.monthText;
    }
    
    static int getMinYear(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.minYear;
    }
    
    static int getMinMonth(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.minMonth;
    }
    
    static int getMaxYear(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.maxYear;
    }
    
    static int getMaxMonth(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.maxMonth;
    }
    
    static List getYearLabels(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.yearLabels;
    }
    
    static List getMonthLabels(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.monthLabels;
    }
    
    static TextView getErrorText(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.errorText;
    }
    
    static String getErrorMessage(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.errorMessage;
    }
    
    static int getYearIndex(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.yearIndex;
    }
    
    static int getMonthIndex(final MonthYearPickerDialog monthYearPickerDialog) {
        return monthYearPickerDialog.monthIndex;
    }
}
