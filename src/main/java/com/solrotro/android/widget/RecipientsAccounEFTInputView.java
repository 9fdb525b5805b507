/*
 * Input field that accepts only digits and, after the base setup, adds a minimum-length validator
 * and an EftAccountInputValidator, each with its error text from resources, to the inherited
 * validators list.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import common.EftAccountInputValidator;
import common.MinLengthInputValidator;
import common.NumericInputFilter;
import o.ResourceIds;

public class RecipientsAccounEFTInputView extends SimpleInputView {

	public RecipientsAccounEFTInputView(Context context) {
		super(context);
	}

	public RecipientsAccounEFTInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		addInputFilter(editText, new NumericInputFilter());

		String minLength = getResources().getString(ResourceIds.string.eft_account_min_length_error);
		// Creates the list if the base setup left it null, so the adds below cannot fail.
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(new MinLengthInputValidator(minLength));

		String maxlength = getResources().getString(ResourceIds.string.eft_account_format_error);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(new EftAccountInputValidator(maxlength));
	}

}
