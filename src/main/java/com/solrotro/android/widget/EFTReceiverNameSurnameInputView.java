/*
 * A SimpleInputView that appends a FallbackValidator built from a format-error string and then a
 * RequiredValidator to the inherited validator list, and caps input with a MaxLengthFilter of 35.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import support.FallbackValidator;
import o.MaxLengthFilter;
import support.RequiredValidator;
import o.ResourceIds;

public class EFTReceiverNameSurnameInputView extends SimpleInputView {
	public EFTReceiverNameSurnameInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EFTReceiverNameSurnameInputView(Context context) {
		super(context);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		final String formatMsgTemplate = getResources().getString(
				ResourceIds.StringIds.nameSurnameFormatError);

		final FallbackValidator formatValidator = new FallbackValidator(
				formatMsgTemplate);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(formatValidator);

		final String requiredMsgTemplate = getResources().getString(
				ResourceIds.StringIds.requiredFieldError);
		RequiredValidator requiredValidator = new RequiredValidator(requiredMsgTemplate);
		// The list already exists from the first check, so both validators share it, format
		// validator first.
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(requiredValidator);

		addInputFilter(editText, new MaxLengthFilter(35));
	}
}
