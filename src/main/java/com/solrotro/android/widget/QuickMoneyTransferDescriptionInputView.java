/*
 * Description input that extends SimpleInputView's setup with a description validator, a length
 * validator and an input filter on its edit text.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import o.DescriptionValidator;
import o.LengthValidator;
import o.LimitInputFilter;
import o.ResourceIds;

public class QuickMoneyTransferDescriptionInputView extends SimpleInputView {

	public QuickMoneyTransferDescriptionInputView(Context context) {
		super(context);
	}

	public QuickMoneyTransferDescriptionInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		// Appended after whatever validators the superclass setup added, and ahead of the length
		// validator.
		DescriptionValidator validator = new DescriptionValidator(getResources().getString(ResourceIds.string.partner_filter_trx_desc_error_invalid));
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(validator);
		// The same length message is passed for both of the LengthValidator's strings.
		LengthValidator validatorLength = new LengthValidator(getResources().getString(ResourceIds.string.email_invalid_length), getResources().getString(ResourceIds.string.email_invalid_length));
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(validatorLength);
		// The edit text gets a LimitInputFilter constructed with 20.
		addInputFilter(editText, new LimitInputFilter(20));
	}
}
