/*
 * Implements a tappable selector field on top of ViewWithErrorView: setupViews inflates title,
 * value, detail, label, HTML-value and help-icon views, reads title, value, defaultValue and
 * validate from XML, and unless validate is false adds a ForbiddenValueValidator built from the
 * placeholder valueText and defaultValue. Callers fill the display through setValueText, setLines
 * or setLabelAndValue, which also hide any shown error. resetValue and clearSelection restore the
 * placeholder and set selectedIndex back to -1 and selectedIndexes to null. Text colour marks the
 * state: the default colour for the placeholder, the value colour for a chosen value.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.dialog.GTDialog;

import java.util.ArrayList;
import java.util.List;

import common.ClickGuard;
import common.FontUtils;
import common.R;
import hooks.android.StringTable;

import o.ForbiddenValueValidator;

/**
 * An input view that shows a selected value together with an optional label,
 * detail lines and a help icon.
 */
public class SelectorView extends ViewWithErrorView {
	/**
	 * -1 means no selection; reset and clear methods restore it, and setSelectedIndex stores any
	 * int without a range check.
	 */
	public int selectedIndex = -1;
	private boolean hasPermission;
	private String selectedTitle;
	private String selectedSubtitle;
	protected android.widget.TextView valueView;
	/**
	 * Static, so it is shared by all instances and rewritten by each setupViews call.
	 */
	private static int defaultTextColor;
	protected android.widget.TextView detailView;
	/**
	 * Placeholder text shown while nothing is selected; setValueText compares incoming text
	 * against it to choose the styling.
	 */
	protected String valueText;
	protected String defaultValue;
	protected android.widget.ImageView iconView;
	protected android.widget.TextView labelView;
	protected android.widget.TextView valueHtmlView;
	protected android.widget.ImageView helpIcon;
	List<Integer> selectedIndexes = null;

	static {
		// Runs once when the class is initialized, before any instance is built.
		StringTable.load(SelectorView.class, 33);
	}

	public SelectorView(final Context context) {
		super(context);
	}

	public SelectorView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns default value of this inputvalue
	 */
	public final String getDefaultValue() {
		// Returns valueText, the placeholder, not the defaultValue field.
		return valueText;
	}

	@Override
	protected void setupViews(Context context, AttributeSet attrs) {
		defaultTextColor = getResources().getColor(R.color.selector_default_text);

		// Stays true when no XML attributes are given, so a view built in code gets the validator.
		boolean validate = true;
		inflate(context, R.layout.selector_view, this);
		valueText = getResources().getString(R.string.selector_default_value);
		android.widget.TextView titleView = (android.widget.TextView) findViewById(R.id.selector_title);
		valueView = (android.widget.TextView) findViewById(R.id.selector_value);
		detailView = (android.widget.TextView) findViewById(R.id.selector_detail);
		// Both this local and iconView point at the same view, since they are looked up by the
		// same id.
		android.widget.ImageView valueIcon = (android.widget.ImageView) findViewById(R.id.selector_icon);
		iconView = (android.widget.ImageView) findViewById(R.id.selector_icon);
		labelView = (android.widget.TextView) findViewById(R.id.selector_label);
		valueHtmlView = (android.widget.TextView) findViewById(R.id.selector_html_value);

		valueView.setTextColor(getResources().getColor(R.color.selector_default_text));
		detailView.setTextColor(getResources().getColor(R.color.selector_default_text));
		labelView.setTextColor(defaultTextColor);
		valueHtmlView.setTextColor(defaultTextColor);

		// Non-clickable children leave taps to the selector itself, which is made clickable below.
		titleView.setClickable(false);
		valueView.setClickable(false);
		detailView.setClickable(false);
		valueIcon.setClickable(false);
		if (attrs != null) {
			android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectorView);
			String title = a.getString(R.styleable.SelectorView_title);
			// Each attribute is used only when non-null and, once trimmed, different from this
			// string table entry.
			String nullValue = StringTable.get(25228);
			if (title != null && (!nullValue.equals(title.trim()))) {
				titleView.setText(title);
			}
			String value = a.getString(R.styleable.SelectorView_value);
			if (value != null && (!nullValue.equals(value.trim()))) {
				valueText = value;
			}
			String defValue = a.getString(R.styleable.SelectorView_defaultValue);
			if (defValue != null && (!nullValue.equals(defValue.trim()))) {
				defaultValue = defValue;
			} else {
				defaultValue = getResources().getString(R.string.selector_default_value);
			}
			validate = a.getBoolean(R.styleable.SelectorView_validate, true);
			a.recycle();
		}

		valueView.setText(valueText);
		setClickable(true);
		hasPermission = false;

		if (validate) {
			final ForbiddenValueValidator rv = new ForbiddenValueValidator(
					valueText, defaultValue);
			// The inherited validators list is created lazily here when the base has not made it
			// yet.
			if (validators == null) {
				validators = new ArrayList<>();
			}
			validators.add(rv);
		}
		helpIcon = (android.widget.ImageView) findViewById(R.id.selector_help_icon);
		helpIcon.setVisibility(GONE);
		super.setupViews(context, attrs);
	}

	public void setConformityTextColor() {
		// Applies the placeholder look: a named typeface in normal style and the shared default
		// colour.
		valueView.setTypeface(Typeface.create(StringTable.get(25231), Typeface.NORMAL));
		valueView.setTextColor(defaultTextColor);
	}

	@Override
	public void setFocusChangedListener() {
	}

	public void setHelpIconMessage(final String dialogTitle,
			final String dialogMessage) {
		helpIcon.setVisibility(VISIBLE);
		// One dialog is made per call and reused for every click on the icon.
		final GTDialog dialog = GTDialog.createWithContent(dialogTitle,
				dialogMessage, GTDialog.GTDialogContentType.TYPE_OK,
				GTDialog.GTDialogType.DEFAULT);
		helpIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				boolean fireFlag = true;
				// When the context implements ClickGuard, a disallowed click is ignored; otherwise
				// every click proceeds.
				if (getContext() instanceof ClickGuard) {
					ClickGuard inputValidateService = (ClickGuard) getContext();
					fireFlag = inputValidateService.isClickAllowed();
				}
				if (!fireFlag) {
					return;
				}
				// The dialog is shown only from a FragmentActivity; any other context makes the
				// click do nothing.
				if (getContext() instanceof FragmentActivity) {
					FragmentActivity activity = (FragmentActivity) getContext();
					dialog.show(activity.getSupportFragmentManager(),
							StringTable.get(16338));
				}
			}
		});
	}

	public void setHelpIconMessageForIgaranti(
			final View.OnClickListener onClickListener) {
		helpIcon.setVisibility(VISIBLE);
		helpIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickListener.onClick(view);
			}
		});
	}

	/**
	 * Sets the text of the title view.
	 *
	 * @param string
	 *            Label to be displayed on this view
	 */
	public void setLabelText(String string) {
		// Writes the title view found by id; the local name shadows the labelView field, which
		// stays unchanged.
		android.widget.TextView labelView = (android.widget.TextView) this
				.findViewById(R.id.selector_title);
		labelView.setText(string);
	}

	/**
	 * Sets given string as value
	 */
	public void setDefaultValueTextForCustomsTax(String string) {
		// Replaces the placeholder, so later setValueText comparisons, resets and clears use this
		// text; the value colour is applied here, while the conformity variant below uses the
		// default colour.
		this.valueText = string;
		this.valueView.setText(this.valueText);
		valueView.setTextColor(getResources().getColor(
				R.color.selector_value_text));
	}

	/**
	 * Sets given string as value
	 */
	public void setDefaultValueTextForConformity(String string) {
		this.valueText = string;
		this.valueView.setText(this.valueText);
		valueView.setTextColor(getResources().getColor(
				R.color.selector_default_text));
	}

	/**
	 * Sets given string as value
	 */
	public void setValueText(String string) {
		// The raw text set here is always overwritten by one of the branches below.
		valueView.setText(string);
		String nullValue = StringTable.get(25235);
		// Example with valueText "Select": " Select " trims to the placeholder and gets the
		// placeholder typeface and default colour; "Ankara" gets the value colour and regular
		// font; null shows "Select" in the value colour.
		if (string != null && (!nullValue.equals(string.trim()))) {
			valueView.setText(android.text.Html.fromHtml(string.trim()));
			if (this.valueText.equals(string.trim())) {
				valueView.setTypeface(Typeface.create(StringTable.get(25236),
						Typeface.NORMAL));
				valueView.setTextColor(defaultTextColor);
			} else {
				valueView.setTextColor(getResources().getColor(
						R.color.selector_value_text));
				FontUtils.setTextViewRegularFont(valueView);
			}
		} else {
			valueView.setText(this.valueText);
			valueView.setTextColor(getResources().getColor(
					R.color.selector_value_text));
		}

		// Any earlier detail line is always cleared and hidden.
		if (detailView != null) {
			detailView.setText(nullValue);
			detailView.setVisibility(View.GONE);
		}

		// The error is hidden only for a non-null string that differs from the placeholder, so
		// null or the placeholder itself keeps a shown error.
		if (string != null && !string.equals(this.valueText)) {
			this.hideError();
		}
	}

	/**
	 * Sets given strings as labeltext and value.
	 *
	 * @param label
	 *            label
	 * @param value
	 *            value
	 */
	public void setLabelAndValue(String label, String value) {
		labelView.setVisibility(View.VISIBLE);
		valueHtmlView.setVisibility(View.VISIBLE);
		labelView.setText(label);
		// value is parsed as HTML without a null check.
		valueHtmlView.setText(android.text.Html.fromHtml(value));
		labelView.setTextColor(getContext().getResources().getColor(
				R.color.selector_value_text));
		valueHtmlView.setTextColor(getContext().getResources().getColor(
				R.color.selector_value_text));

		if (detailView != null) {
			detailView.setText(StringTable.get(25232));
			detailView.setVisibility(View.GONE);
		}

		this.hideError();
	}

	/**
	 * Shows the given strings on three lines.
	 *
	 * @param labelText
	 *            text of the value line
	 * @param detailText
	 *            detail text
	 * @param valueText
	 *            text of the label line
	 */
	public void setLines(String labelText, String detailText, String valueText) {
		// labelText goes to the value line and valueText to the label view, as the parameter docs
		// state.
		valueView.setVisibility(View.VISIBLE);
		valueView.setText(labelText);
		valueView.setTextColor(getContext().getResources().getColor(
				R.color.selector_value_text));
		detailView.setVisibility(View.VISIBLE);
		detailView.setText(detailText);
		labelView.setVisibility(View.VISIBLE);
		labelView.setText(valueText);
		valueHtmlView.setVisibility(View.GONE);
		valueHtmlView.setText(StringTable.get(25234));
		this.hideError();
	}

	/**
	 * Shows the given strings on two lines.
	 *
	 * @param labelText
	 *            text of the value line
	 * @param detailText
	 *            detail text
	 */
	public void setLines(String labelText, String detailText) {
		valueView.setVisibility(View.VISIBLE);
		valueView.setText(labelText);
		valueView.setTextColor(getContext().getResources().getColor(
				R.color.selector_value_text));

		String nullValue = StringTable.get(25233);
		// The detail line is shown only for non-null text whose trim differs from the table entry;
		// otherwise it is hidden and given that entry as text.
		if (detailText != null && (!nullValue.equals(detailText.trim()))) {
			detailView.setVisibility(View.VISIBLE);
			detailView.setText(detailText);
		} else {
			detailView.setVisibility(View.GONE);
			detailView.setText(nullValue);
		}

		labelView.setVisibility(View.GONE);
		labelView.setText(nullValue);
		valueHtmlView.setVisibility(View.GONE);
		valueHtmlView.setText(nullValue);
		this.hideError();
	}

	/**
	 * Sets the value and the detail line.
	 *
	 * @param labelText
	 *            text of the value line
	 * @param detailText
	 *            detail text
	 */
	public void setValueText(String labelText, String detailText) {
		valueView.setText(labelText);
		String nullValue = StringTable.get(25237);
		// Same styling choice as the one-argument setValueText, except that a blank or null
		// labelText shows the placeholder in the default colour and a match resets the detail
		// view's typeface.
		if (labelText != null && (!nullValue.equals(labelText.trim()))) {
			valueView.setText(android.text.Html.fromHtml(labelText.trim()));
			if (this.valueText.equals(labelText.trim())) {
				valueView.setTextColor(defaultTextColor);
				detailView.setTypeface(Typeface.DEFAULT);
			} else {
				valueView.setTextColor(getContext().getResources().getColor(
						R.color.selector_value_text));
				FontUtils.setTextViewRegularFont(valueView);
			}
		} else {
			valueView.setText(this.valueText);
			valueView.setTextColor(defaultTextColor);
		}

		// A blank detail is hidden but keeps its earlier text.
		if (detailText != null && (!nullValue.equals(detailText.trim()))) {
			detailView.setText(android.text.Html.fromHtml(detailText.trim()));
			detailView.setVisibility(View.VISIBLE);
		} else {
			detailView.setVisibility(View.GONE);
		}
		this.hideError();
	}

	/**
	 * Resets all values/labels/etc of this view.
	 */
	public void resetValue() {
		// Passing valueText itself puts the placeholder back with its placeholder styling.
		this.setValueText(valueText);
		String emptyString = StringTable.get(25229);
		// setLabelAndValue makes the label views visible and hides the error; the next lines hide
		// the label views again.
		setLabelAndValue(emptyString, emptyString);
		labelView.setVisibility(android.view.View.GONE);
		valueHtmlView.setVisibility(android.view.View.GONE);
		// Unlike clearSelection, this also clears the selected title and subtitle.
		selectedSubtitle = null;
		selectedTitle = null;
		this.selectedIndex = -1;
		selectedIndexes = null;
		hideError();
	}

	/**
	 * Resets all values/labels/etc of this view.
	 */
	public void clearSelection() {
		this.setValueText(valueText);
		String emptyString = StringTable.get(25230);
		setLabelAndValue(emptyString, emptyString);
		labelView.setVisibility(android.view.View.GONE);
		valueHtmlView.setVisibility(android.view.View.GONE);
		// The overridden setDataObject runs setValueText(valueText) again when data is null.
		this.setDataObject(null);
		this.selectedIndex = -1;
		this.selectedIndexes = null;
		hideError();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getValueText() {
		// Returns the displayed plain text, so HTML markup is gone and, with nothing selected, it
		// equals the placeholder.
		return valueView.getText().toString();
	}

	@Override
	public void setDataObject(Object data) {
		super.setDataObject(data);
		// A null data object puts the placeholder back.
		if (data == null) {
			setValueText(this.valueText);
		}
	}

	@Override
	public final void clearValidators() {
		super.clearValidators();
		final ForbiddenValueValidator rv = new ForbiddenValueValidator(
				valueText, defaultValue);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(rv);
	}

	public final void clearValidatorsBase() {
		super.clearValidators();
	}

	@Override
	public final android.widget.EditText getEditText() {
		// This view has no text field, so both accessors return null and callers must handle that.
		return null;
	}

	@Override
	public final android.widget.EditText getInputField() {
		return null;
	}

	/**
	 *
	 * Sets the selected Index
	 *
	 * @param index
	 *            Selected Index
	 */
	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	public void setSelectedIndexes(List<Integer> indexes) {
		// Stores the given list reference as is; null means no multi-selection.
		this.selectedIndexes = indexes;
	}

	public final android.view.View getErrorTargetView() {
		return findViewById(R.id.selector_error_target);
	}

	/**
	 * Disables taps and hides the icon, which is the same view the layout uses for the value icon.
	 */
	public void setUnclickable() {
		setClickable(false);
		setEnabled(false);
		iconView.setVisibility(View.GONE);
	}

}
