/*
 * A SimpleInputView whose setup appends a required-field validator, built from a string resource,
 * to the inherited validator list, and whose setMaxLength records the limit and attaches a
 * MaxLengthFilter to the inherited editText.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import o.MaxLengthFilter;
import support.RequiredValidator;
import o.ResourceIds;

public class DescriptionMessageInputView extends SimpleInputView {
	private int maxLength = 0;

	public DescriptionMessageInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DescriptionMessageInputView(Context context) {
		super(context);
	}

	@Override
	public void setMaxLength(int maxLength2) {
		maxLength = maxLength2;
		addInputFilter(editText, new MaxLengthFilter(maxLength2));
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		final String msgTemplate = getResources().getString(
				ResourceIds.StringIds.requiredFieldError);
		RequiredValidator requiredValidator = new RequiredValidator(msgTemplate);
		// The base setup may leave the list null, so it is created before the validator is
		// appended.
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(requiredValidator);
	}
}
