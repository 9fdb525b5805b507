/*
 * Pairs two DatePickerView children from date_range_picker_view into one validated date range.
 * setupViews gives each picker its own dialog tag and title, hides their icons and sets a 16sp
 * text size. It also hooks both children so a picked date, or a child's after-validate call, runs
 * validate on this view. The combined value joins both child values around a separator, and the
 * setter methods forward text and min and max bounds to the matching child. onDateSet picks the
 * target child by dialog tag and validates only once both children have text.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.solrotro.android.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import common.Res;
import common.WidgetRes;

import hooks.android.w;

public class DateRangePickerView extends ViewWithErrorView implements
		DatePickerDialog.OnDateSetListener {

	private DatePickerView firstPicker;

	private DatePickerView secondPicker;

	private DatePickerView.OnDateRangeChangeListener dateRangeChangeListener;

	@SuppressWarnings("unused")
	public DateRangePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressWarnings("unused")
	public DateRangePickerView(Context context) {
		super(context);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {


		View.inflate(context,
				Res.layout.date_range_picker_view, this);

		this.firstPicker = (DatePickerView) findViewById(Res.id.start_date_picker);

		// Each picker gets its own dialog tag; onDateSet here compares the dialog tag with
		// w.a(25148) and w.a(25149) to choose the child.
		this.firstPicker.setTAG(w.a(25150));

		this.secondPicker = (DatePickerView) findViewById(Res.id.end_date_picker);

		this.secondPicker.setTAG(w.a(25151));

		this.firstPicker.findViewById(WidgetRes.id.picker_icon)
				.setVisibility(View.GONE);

		this.secondPicker.findViewById(
				WidgetRes.id.picker_icon)
				.setVisibility(View.GONE);

		this.firstPicker
				.setDatePickerTitle(getResources().getString(
						Res.string.start_date_title));

		this.secondPicker
				.setDatePickerTitle(getResources().getString(Res.string.end_date_title));

		this.firstPicker.editText.setTextSize(
				TypedValue.COMPLEX_UNIT_SP, 16);

		this.secondPicker.editText.setTextSize(
				TypedValue.COMPLEX_UNIT_SP, 16);

		final DateRangePickerView rangeView = this;

		this.dateRangeChangeListener = new DatePickerView.OnDateRangeChangeListener() {

			@Override
			public final void onRangeChanged() {
				rangeView.validate();
			}

		};

		// Forwards to both children, so a date picked in either reaches onRangeChanged and
		// validates the whole range.
		this.setOnDateRangeChangeListener(DateRangePickerView.this.dateRangeChangeListener);

		// Each child's after-validate hook returns the result of validating the whole range.
		this.firstPicker.setAfterValidateCalledListener(new ViewWithErrorView.OnAfterValidateListener() {

			@Override
			public final boolean isAllowed() {
				return rangeView.validate();
			}
		});

		this.secondPicker.setAfterValidateCalledListener(new ViewWithErrorView.OnAfterValidateListener() {

			@Override
			public final boolean isAllowed() {
				return rangeView.validate();

			}
		});

		this.firstPicker.setAfterValidateCalledListener(new ViewWithErrorView.OnAfterValidateListener() {

			@Override
			public final boolean isAllowed() {
				return rangeView.validate();
			}
		});

		this.secondPicker.setAfterValidateCalledListener(new ViewWithErrorView.OnAfterValidateListener() {

			@Override
			public final boolean isAllowed() {
				return rangeView.validate();

			}
		});

		// Called last so the parent setup runs after both children are wired.
		super.setupViews(context, attrs);

	}

	@Override
	public final void onDateSet(DatePickerDialog dialog, int year,
			int monthOfYear, int dayOfMonth, Calendar calendar) {
		String prefix = w.a(25145);
		String yearText = new StringBuilder(prefix).append(year).toString();
		String monthText = new StringBuilder(prefix).append(monthOfYear + 1).toString();
		String dayText = new StringBuilder(prefix).append(dayOfMonth).toString();

		// Pad single-digit month and day
		String padding = w.a(25146);

		if (monthText.length() == 1) {
			monthText = padding + monthText;
		}

		if (dayText.length() == 1) {
			dayText = padding + dayText;
		}

		String delimiter = w.a(25147);
		String dateText = dayText + delimiter + monthText
				+ delimiter + yearText;

		// A tag matching neither string leaves both fields unchanged, though the check below still
		// runs.
		if (dialog.getTag().equals(w.a(25148))) {

			this.firstPicker.editText.setText(dateText);

		} else if (dialog.getTag().equals(w.a(25149))) {

			this.secondPicker.editText
					.setText(dateText);
		}

		// Validation waits until both children have text, so picking only the first date raises no
		// range error.
		if (!TextUtils.isEmpty(this.firstPicker.getValueText())
				&& !TextUtils
						.isEmpty(this.secondPicker.getValueText())) {

			this.validate();

		}

	}

	public void setStartDateStr(String date) {

		this.firstPicker.setText(date);

	}

	public void setFinishDateStr(String date) {

		this.secondPicker.setText(date);

	}

	@Override
	public final String getValueText() {
		// Joins the first value, the w.a(25152) separator and the second value, so empty children
		// still leave the separator present.
		return new StringBuilder()
				.append(this.firstPicker.getValueText())
				.append(w.a(25152))
				.append(this.secondPicker.getValueText()).toString();
	}



	/**
	 * A true flag clears that picker's minDate so earlier days become selectable; false leaves its
	 * bound unchanged.
	 */
	public void setEnablePastDates(boolean enableFirst,
			boolean enableSecond) {

		if (enableFirst) {
			if (this.firstPicker.datePickerDialog != null) {
				this.firstPicker.datePickerDialog
						.minDate = null;
				if (this.firstPicker.datePickerDialog.dayPickerView != null) {

					this.firstPicker.datePickerDialog.dayPickerView
							.refresh();
				}

			}
		}

		if (enableSecond) {
			if (this.secondPicker.datePickerDialog != null) {
				this.secondPicker.datePickerDialog
						.minDate = null;
				if (this.secondPicker.datePickerDialog.dayPickerView != null) {

					this.secondPicker.datePickerDialog.dayPickerView
							.refresh();
				}

			}
		}
	}

	public void setText(String firstDate, String secondDate) {

		this.firstPicker.setText(firstDate);
		this.secondPicker.setText(secondDate);
	}

	public void setTextToFirstPicker(String date) {
		this.firstPicker.setText(date);
	}

	public void setTextToSecondPicker(String date) {
		this.secondPicker.setText(date);
	}

	public void setMaxDateForFirstPicker(String date) {

		this.firstPicker.setMaxDate(date);
	}

	public void setMaxDateForSecondPicker(String date) {

		this.secondPicker.setMaxDate(date);

	}

	public void setMinDateForFirstPicker(String date) {

		this.firstPicker.setMinDate(date);

	}

	public void setMinDateForSecondPicker(String date) {

		this.secondPicker.setMinDate(date);

	}

	public void setOnDateRangeChangeListener(
			DatePickerView.OnDateRangeChangeListener listener) {

		// Replaces each child's listener, including the one setupViews installed.
		this.firstPicker.setOnDateRangeChangeListener(listener);
		this.secondPicker.setOnDateRangeChangeListener(listener);
	}

	@Override
	public final EditText getEditText() {
		// The range view has no edit field, input field or error view of its own, so these getters
		// return null.
		return null;
	}

	@Override
	public final EditText getInputField() {
		return null;
	}

	@Override
	public void setFocusChangedListener() {
	}


	public final void onValidationStateChanged(boolean valid) {
	}

	@Override
	public final View getErrorView() {
		return null;
	}
}
