/*
 * Shows a date field filled only by picking in a DatePickerDialog, validated by a DateValidator.
 * setupViews builds the dialog on today's date, opens it from both the text field and the picker
 * button under dialogTag, and registers the validator. onDateSet writes the picked day into the
 * field as day, month, year, stores the Calendar, calls validate, then notifies the
 * OnDateRangeChangeListener. setMinDate and setMaxDate parse text with SimpleDateFormat and push
 * the bound into the dialog, refreshing its day view when it exists, so bounds reach the dialog
 * only after setupViews has created it.
 */
package com.solrotro.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.solrotro.android.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import common.FontUtils;
import common.Res;
import common.WidgetRes;

import hooks.android.w;

import o.DateValidator;

public class DatePickerView extends PickerView implements
		DatePickerDialog.OnDateSetListener {
	/**
	 * Package-private so DateRangePickerView can clear minDate and refresh dayPickerView directly.
	 */
	DatePickerDialog datePickerDialog;
	private DatePickerView.OnDateRangeChangeListener onDateRangeChangeListener;
	/**
	 * Fragment tag used when showing the dialog; each constructor sets a default from w.a, and
	 * setTAG replaces it.
	 */
	private String dialogTag;
	private Calendar selectedDate = null;
	private Calendar maxDate = null;
	private String maxDateText = null;

	public DatePickerView(Context context) {
		super(context);
		this.dialogTag = w.a(16995);
	}

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.dialogTag = w.a(16996);
	}

	/**
	 * Parsing null or unparsable text throws inside the try; the catch clears the dialog's maxDate
	 * but leaves maxDate and maxDateText at their earlier values.
	 */
	public void setMaxDate(String date) {

		SimpleDateFormat dateFormat = new SimpleDateFormat(w.a(17001));

		try {
			Date parsedDate = dateFormat.parse(date);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(parsedDate);
			// Kept on this view even when no dialog exists yet.
			this.maxDate = calendar;

			this.maxDateText = date;

			if (this.datePickerDialog != null) {

				this.datePickerDialog.maxDate = calendar;
				if (this.datePickerDialog.dayPickerView != null) {
					this.datePickerDialog.dayPickerView.refresh();

				}

			}

		} catch (Exception e) {
			if (this.datePickerDialog != null) {
				this.datePickerDialog.maxDate = null;
				if (this.datePickerDialog.dayPickerView != null) {
					this.datePickerDialog.dayPickerView.refresh();

				}
			}
		}

	}

	public void setCheckWorkingDay(boolean checkWorkingDay) {
		if (this.datePickerDialog != null) {
			this.datePickerDialog.checkWorkingDay = checkWorkingDay;
		}
	}

	/**
	 * Unlike setMaxDate, keeps no copy, so a valid date given before the dialog exists is dropped.
	 */
	public void setMinDate(String date) {

		SimpleDateFormat dateFormat = new SimpleDateFormat(w.a(17002));

		try {
			Date parsedDate = dateFormat.parse(date);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(parsedDate);
			if (this.datePickerDialog != null) {
				this.datePickerDialog
						.minDate = calendar;
				if (this.datePickerDialog.dayPickerView != null) {
					this.datePickerDialog.dayPickerView
							.refresh();
				}
			}
		} catch (Exception e) {
			if (this.datePickerDialog != null) {
				this.datePickerDialog.minDate = null;
				if (this.datePickerDialog.dayPickerView != null) {
					this.datePickerDialog.dayPickerView
							.refresh();
				}
			}
		}
	}



	@Override
	public final EditText getEditText() {
		// Returns null; this view reads and writes its inherited editText field directly.
		return null;
	}

	/**
	 * The picked date as the field shows it (day, month, year), for comparing with a date text.
	 */
	public final String getSelectedDate() {
		return getValueText();
	}

	public final void onValidationStateChanged(boolean valid) {
	}

	@Override
	public void setFocusChangedListener() {
	}

	@Override
	protected final void setupViews(final Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		this.setClickable(true);
		this.setFocusable(true);

		this.pickerButton.setBackgroundResource(Res.drawable.picker_background);

		this.labelView.setText(Res.string.date_picker_title);

		String errorMessage = this.getResources().getString(
				Res.string.date_required_error);

		// Trimmed attribute values equal to w.a(17000) are ignored, keeping the default title and
		// error message.
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs,
					WidgetRes.styleable.DatePickerView);
			String title = typedArray.getString(
					WidgetRes.styleable.DatePickerView_pickerTitle);
			String comparison = w.a(17000);

			if (title != null
					&& !comparison.equals(title.trim())) {
				this.labelView.setText(title);
			}

			String customErrorMessage = typedArray.getString(WidgetRes.styleable.DatePickerView_errorMessage);

			if (customErrorMessage != null && !comparison.equals(customErrorMessage.trim())) {
				errorMessage = customErrorMessage;
			}

		}

		FontUtils.setTextViewRegularFont(this.editText);

		// The date is only chosen through the dialog, never typed
		editText.setInputType(InputType.TYPE_NULL);
		// Not focusable and with TYPE_NULL no keyboard appears, while staying enabled keeps clicks
		// arriving at the listener below.
		editText.setFocusable(false);
		editText.setEnabled(true);

		final DatePickerView pickerView = this;
		Calendar today = Calendar.getInstance();
		// The dialog starts on today's date and reports picks back to this view.
		this.datePickerDialog = DatePickerDialog.newInstance(this, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

		editText.setOnClickListener(new OnClickListener() {

			@Override
			public final void onClick(View view) {

				if (pickerView.datePickerDialog != null) {

					// The context must be an Activity, or the cast throws ClassCastException.
					pickerView.datePickerDialog
							.show(((Activity) context).getFragmentManager(),
									pickerView.dialogTag);
				}

			}

		});

		DateValidator validator = new DateValidator(
				errorMessage);

		if (this.validators == null) {
			this.validators = new ArrayList<>();
		}

		this.validators.add(validator);

		this.setPickerButtonClickedListener(new PickerView.ButtonListener() {

			@Override
			public final void onButtonClick() {

				if (pickerView.datePickerDialog != null) {
					pickerView.datePickerDialog.show(
							((Activity) context).getFragmentManager(),
							pickerView.dialogTag);
				}

			}

		});

	}

	@Override
	public void setAfterValidateCalledListener(
			OnAfterValidateListener listener) {
		// Replaces any earlier listener rather than adding to it.
		this.afterValidateListener = listener;
	}

	public void setDatePickerTitle(String title) {
		this.labelView.setText(title);
	}



	public void setTAG(String tag) {
		this.dialogTag = tag;
	}

	public void setOnDateRangeChangeListener(
			DatePickerView.OnDateRangeChangeListener listener) {
		this.onDateRangeChangeListener = listener;
	}

	@Override
	public final void onDateSet(DatePickerDialog dialog, int year,
			int monthOfYear, int dayOfMonth, Calendar calendar) {

		String prefix = w.a(16997);
		String yearText = new StringBuilder(prefix).append(year).toString();
		// monthOfYear is zero-based, so 0 becomes 1, and a one-character month or day gets the
		// w.a(16998) padding in front.
		String monthText = new StringBuilder(prefix).append(monthOfYear + 1).toString();
		String dayText = new StringBuilder(prefix).append(dayOfMonth).toString();

		// Pad single-digit month and day
		String padding = w.a(16998);

		if (monthText.length() == 1) {
			monthText = padding + monthText;
		}

		if (dayText.length() == 1) {
			dayText = padding + dayText;
		}

		String delimiter = w.a(16999);
		String dateText = dayText + delimiter + monthText
				+ delimiter + yearText;

		this.editText.setText(dateText);

		// Keeps the dialog's own Calendar object and zeroes its time fields so comparisons work on
		// the date part.
		this.selectedDate = calendar;

		this.selectedDate.set(Calendar.MILLISECOND, 0);
		this.selectedDate.set(Calendar.SECOND, 0);
		this.selectedDate.set(Calendar.MINUTE, 0);
		this.selectedDate.set(Calendar.HOUR, 0);

		// Validation runs before the range listener, so this picker's state is settled when the
		// range is rechecked.
		this.validate();

		if (onDateRangeChangeListener != null) {
			onDateRangeChangeListener.onRangeChanged();
		}

	}

	public static abstract interface OnDateRangeChangeListener {
		public abstract void onRangeChanged();

	}



}
