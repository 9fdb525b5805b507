/*
 * Numeric account-number field limited to seven characters. After the base setup it sets a number
 * input type and a max-length filter of 7, then appends three validators to the inherited list:
 * minimum length, maximum length 7, and a PatternValidator built from a StringTable entry and the
 * account format error text.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.ArrayList;

import hooks.android.StringTable;

import common.MaxLengthInputFilter;
import common.MaxLengthInputValidator;
import common.MinLengthInputValidator;
import o.PatternValidator;
import o.ResourceIds;

public class RecipientsAccountMoneyTransferInputView extends SimpleInputView {

	public RecipientsAccountMoneyTransferInputView(Context context) {
		super(context);
	}

	public RecipientsAccountMoneyTransferInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		editText.setInputType(InputType.TYPE_CLASS_NUMBER);

		// The same limit of 7 is used by this filter and by the max-length validator below; change
		// both together.
		addInputFilter(editText, new MaxLengthInputFilter(7));

		String minLength = getResources().getString(ResourceIds.string.account_number_min_length_error);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(new MinLengthInputValidator(minLength));

		String maxlength = getResources().getString(ResourceIds.string.account_number_format_error);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(new MaxLengthInputValidator(7, maxlength));

		// Reads the same format-error resource as above; it is passed to PatternValidator together
		// with the StringTable entry.
		String regex = getResources().getString(ResourceIds.string.account_number_format_error);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(new PatternValidator(StringTable.get(8079), regex));
	}
}
