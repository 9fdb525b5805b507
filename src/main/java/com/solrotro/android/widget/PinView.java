/*
 * Builds a PIN entry widget from four single-character numeric fields with masked input, an
 * optional help button and a PinValidator. setupViews inflates the layout, reads the label, hint,
 * width and help-button attributes, and registers the validator. It then attaches the per-field
 * listeners (PinView$1, $2, $4, $5) that move focus between fields. The value is the four fields
 * joined in order, and validate clears every field when that value is too short. Wherever a single
 * EditText is asked for, the first field is returned.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.android.widget.material.GBEditText;

import java.util.ArrayList;

import hooks.android.w;

import o.PinValidator;
import o.R;

public class PinView extends ViewWithErrorView {

	/**
	 * Each part holds at most one character because of the LengthFilter(1) applied in setupViews.
	 */
	private GBEditText firstPart;
	private GBEditText secondPart;
	private GBEditText thirdPart;
	private GBEditText fourthPart;
	private ImageView helpButton;

	public enum PinViewFields {
		FIRST_PART, SECOND_PART, THIRD_PART, FOURTH_PART
	}

	/**
	 * Passed to the validator as its first message; a pinHelp attribute replaces it without
	 * touching defaultHint.
	 */
	private String hint;
	private String defaultHint;

	public PinView(Context context, AttributeSet attrs) {
		super(context, attrs);
		hint = getResources().getString(R.string.partner_validation_error_empty_pin_code);
		defaultHint = getResources().getString(R.string.partner_validation_error_empty_pin_code);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		View.inflate(context, R.layout.gb_widget_pin_view, this);
		final TextView label = (TextView) findViewById(R.id.label);
		firstPart = (GBEditText) findViewById(R.id.firstPart);
		secondPart = (GBEditText) findViewById(R.id.secondPart);
		thirdPart = (GBEditText) findViewById(R.id.thirdPart);
		fourthPart = (GBEditText) findViewById(R.id.fourthPart);
		helpButton = (ImageView) findViewById(R.id.pinHelp);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GBWidget);
			final String labelText = a.getString(R.styleable.GBWidget_label);
			final String ignoredValue = w.a(13918);
			// The label is compared after trimming, unlike hint and pinHelp, which are compared as
			// given.
			if (labelText != null && !ignoredValue.equals(labelText.trim())) {
				label.setText(labelText);
			}
			final String hintText = a.getString(R.styleable.GBWidget_hint);
			if (hintText != null && !ignoredValue.equals(hintText)) {
				hint = hintText;
				defaultHint = hintText;
			}
			// Element width in ems, applied to all four fields; the default of 0 leaves the widths
			// from the layout.
			final int width = a.getInt(R.styleable.GBWidget_element_width, 0);
			if (width > 0) {
				firstPart.setEms(width);
				secondPart.setEms(width);
				thirdPart.setEms(width);
				fourthPart.setEms(width);
			}
			// Read after the hint attribute, so when both are set the validator gets pinHelp as
			// its hint and GBWidget_hint as its defaultHint.
			final String pinHelpText = a.getString(R.styleable.GBWidget_pinHelp);
			if (pinHelpText != null && !ignoredValue.equals(pinHelpText)) {
				hint = pinHelpText;
			}
			a.recycle();

			// help button
			TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.GBPinView);
			// The help button is hidden unless this attribute is true. Without any attributes, its
			// visibility stays as inflated.
			final boolean isHelpButtonVisible = b.getBoolean(R.styleable.GBPinView_isHelpButtonVisible, false);
			if (isHelpButtonVisible) {
				helpButton.setVisibility(View.VISIBLE);
			} else {
				helpButton.setVisibility(View.GONE);
			}
			b.recycle();
		}

		// Built from hint and defaultHint as they stand at this point in setup.
		final PinValidator validator = new PinValidator(hint, defaultHint);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(validator);
		// One filter array serves all four fields, capping each at one character.
		final InputFilter[] FILTER = new InputFilter[] { new InputFilter.LengthFilter(1) };
		firstPart.setFilters(FILTER);
		firstPart.setInputType(InputType.TYPE_CLASS_NUMBER);
		firstPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
		secondPart.setFilters(FILTER);
		secondPart.setInputType(InputType.TYPE_CLASS_NUMBER);
		secondPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
		thirdPart.setFilters(FILTER);
		thirdPart.setInputType(InputType.TYPE_CLASS_NUMBER);
		thirdPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
		fourthPart.setFilters(FILTER);
		fourthPart.setInputType(InputType.TYPE_CLASS_NUMBER);
		fourthPart.setTransformationMethod(PasswordTransformationMethod.getInstance());

		// Every field gets its own listener instances bound to it, so each focus move starts from
		// the field that fired.
		firstPart.addTextChangedListener(new PinView$5(this, firstPart));
		secondPart.addTextChangedListener(new PinView$5(this, secondPart));
		thirdPart.addTextChangedListener(new PinView$5(this, thirdPart));
		fourthPart.addTextChangedListener(new PinView$5(this, fourthPart));
		firstPart.setOnKeyListener(new PinView$2(this));
		firstPart.setOnEditorActionListener(new PinView$1(this, firstPart));
		secondPart.setOnKeyListener(new PinView$2(this));
		secondPart.setOnEditorActionListener(new PinView$1(this, secondPart));
		thirdPart.setOnKeyListener(new PinView$2(this));
		thirdPart.setOnEditorActionListener(new PinView$1(this, thirdPart));
		fourthPart.setOnKeyListener(new PinView$2(this));
		fourthPart.setOnEditorActionListener(new PinView$1(this, fourthPart));

		firstPart.setOnClickListener(new PinView$4(this, firstPart));
		secondPart.setOnClickListener(new PinView$4(this, secondPart));
		thirdPart.setOnClickListener(new PinView$4(this, thirdPart));
		fourthPart.setOnClickListener(new PinView$4(this, fourthPart));
		
		// Inherited flag, set before delegating to the superclass setup.
		focusLocked = true;
		super.setupViews(context, attrs);
	}

	@Override
	public final boolean validate() {
		String pin = getValueText();
		boolean result = super.validate();

		if (pin != null) {
			final String resetValue = w.a(13920);
			// The length counts the w.a(13919) prefix plus at most one character per field. When
			// the trimmed value is under 4 and differs from resetValue, all four fields are
			// re-enabled, set back to masked numeric input and filled with resetValue.
			if (!resetValue.equals(pin) && pin.trim().length() < 4) {
				firstPart.setInputType(InputType.TYPE_CLASS_NUMBER);
				firstPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
				firstPart.setEnabled(true);
				firstPart.setText(resetValue);
				secondPart.setInputType(InputType.TYPE_CLASS_NUMBER);
				secondPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
				secondPart.setEnabled(true);
				secondPart.setText(resetValue);
				thirdPart.setInputType(InputType.TYPE_CLASS_NUMBER);
				thirdPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
				thirdPart.setEnabled(true);
				thirdPart.setText(resetValue);
				fourthPart.setInputType(InputType.TYPE_CLASS_NUMBER);
				fourthPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
				fourthPart.setEnabled(true);
				fourthPart.setText(resetValue);
			}
		}
		// The result comes only from super.validate(); the reset above does not change it.
		return result;
	}

	@Override
	public final String getValueText() {
		// Starts from w.a(13919) and appends each field's text in order; for example, fields "1",
		// "2", "3", "4" give that string followed by "1234".
		String pinValue = w.a(13919) + firstPart.getText();
		pinValue += secondPart.getText();
		pinValue += thirdPart.getText();
		pinValue += fourthPart.getText();
		return pinValue;
	}

	public void setHelpButtonListener(OnClickListener listener) {
		helpButton.setOnClickListener(listener);
	}

	public final void focusInput(boolean clearErrorMessageLabels) {
		// Only a true argument moves focus to the first field; false does nothing.
		if (clearErrorMessageLabels) {
			firstPart.requestFocus();
		}
	}

	@Override
	public final EditText getEditText() {
		// Same field as getInputField, so superclass code that needs one EditText works on the
		// first digit.
		return firstPart;
	}

	public final View getErrorSection() {
		return findViewById(R.id.error_section);
	}

	@Override
	public void setFocusChangedListener() {

		final PinView pinView = this;
		final OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {

			@Override
			public final void onFocusChange(View view, boolean hasFocus) {
				// One listener is shared by all four fields, yet it always updates the first
				// field's left drawable, and only when that field already has one. On focus loss
				// the icon becomes active when the value text is non-empty; otherwise it becomes
				// failed, unless the state icon is locked.
				if (!hasFocus) {
					if (pinView.getEditText() != null && pinView.getEditText().getCompoundDrawables()[0] != null) {
						if (!TextUtils.isEmpty(pinView.getValueText())) {
							pinView.getEditText().setCompoundDrawablesWithIntrinsicBounds(pinView.getResources().getDrawable(R.drawable.text_field_state_icon_active), null, null,
									null);
						} else {
							if (!pinView.isStateIconLocked()) {
								pinView.getEditText().setCompoundDrawablesWithIntrinsicBounds(pinView.getResources().getDrawable(R.drawable.text_field_state_icon_failed), null,
										null, null);
							}
						}
					}
				} else {
					// Gaining focus on any field shows the active icon unless the state icon is
					// locked.
					if (pinView.getEditText() != null && pinView.getEditText().getCompoundDrawables()[0] != null) {
						if (!pinView.isStateIconLocked()) {
							pinView.getEditText().setCompoundDrawablesWithIntrinsicBounds(pinView.getResources().getDrawable(R.drawable.text_field_state_icon_active), null, null,
									null);
						}
					}
				}
			}
		};

		firstPart.setOnFocusChangeListener(onFocusChangeListener);
		secondPart.setOnFocusChangeListener(onFocusChangeListener);
		thirdPart.setOnFocusChangeListener(onFocusChangeListener);
		fourthPart.setOnFocusChangeListener(onFocusChangeListener);

	}

	@Override
	public final EditText getInputField() {
		return firstPart;
	}

	@Override
	public void setNextFocusDownId(int id) {
		// Sets both the down and right targets on the last field, so leaving the widget from its
		// end goes to the given view.
		fourthPart.setNextFocusDownId(id);
		fourthPart.setNextFocusRightId(id);
	}

	public void setNextFocusDownId(PinViewFields pinViewField, int id) {
		// Sets only the down target of the chosen field; a null argument matches no branch and
		// changes nothing.
		if (PinViewFields.FIRST_PART == pinViewField) {
			firstPart.setNextFocusDownId(id);
		} else if (PinViewFields.SECOND_PART == pinViewField) {
			secondPart.setNextFocusDownId(id);
		} else if (PinViewFields.THIRD_PART == pinViewField) {
			thirdPart.setNextFocusDownId(id);
		} else if (PinViewFields.FOURTH_PART == pinViewField) {
			fourthPart.setNextFocusDownId(id);
		}
	}

	// Gives the listener classes access to the last field
	static GBEditText fourthPartOf(PinView view) {
		return view.fourthPart;
	}
}
