/*
 * Adds name checks to the simple text input: after the parent's setup it appends a NameValidator
 * and then a MessageValidator, each built from an error string resource, and caps the field at 35
 * characters.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import o.MaxLengthFilter;
import o.MessageValidator;
import o.NameValidator;
import o.ResourceIds;

public class NameAndSurnameInputView extends SimpleInputView {
	public NameAndSurnameInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NameAndSurnameInputView(Context context) {
		super(context);
	}

	@Override
	protected final void setupViews(Context context, AttributeSet attrs) {
		// Runs the parent setup first, so the two validators are appended after anything it
		// registered.
		super.setupViews(context, attrs);
        String name = NameAndSurnameInputView.this.getResources()
				.getString(ResourceIds.Strings.nameError);
        NameValidator fieldValidatorName = new NameValidator(
                name);
        if (validators == null) {
            validators = new ArrayList<>();
        }
        validators.add(fieldValidatorName);
        
        String surname = NameAndSurnameInputView.this.getResources()
                .getString(ResourceIds.Strings.surnameError);
		MessageValidator fieldValidatorSurname = new MessageValidator(
				surname);
		// The list was already created above, so this check never creates it a second time.
		if (validators == null) {
			validators = new ArrayList<>();
		}
		validators.add(fieldValidatorSurname);
		addInputFilter(editText, new MaxLengthFilter(35));
	}
}
