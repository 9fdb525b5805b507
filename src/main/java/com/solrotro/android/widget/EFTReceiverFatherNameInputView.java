package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import support.FormatValidator;
import o.MaxLengthFilter;
import o.ResourceIds;

/**
 * The Class EFTReceiverFatherNameInputView.
 */
public class EFTReceiverFatherNameInputView extends SimpleInputView {

	/**
	 * Instantiates a new EFT receiver father name input view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public EFTReceiverFatherNameInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Instantiates a new EFT receiver father name input view.
	 * 
	 * @param context
	 *            the context
	 */

	public EFTReceiverFatherNameInputView(Context context) {
		super(context);

	}

	/**
	 * Setup views specific to the SimpleInputView object.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);

		final String msgTemplate = getResources().getString(
				ResourceIds.StringIds.fatherNameFormatError);

		// Only a format check is added here. No RequiredValidator is added, unlike the
		// name-surname field.
		final FormatValidator formatValidator = new FormatValidator(msgTemplate);
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(formatValidator);
		// Input is limited to 35 characters through MaxLengthFilter.
		addInputFilter(editText, new MaxLengthFilter(35));
	}

}
