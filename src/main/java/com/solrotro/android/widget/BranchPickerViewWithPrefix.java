/*
 * Configures the inherited prefix picker for branch numbers. The prefix and value fields both take
 * numbers; the prefix is sized to 4 ems and limited to 3 digits, and the value to 5. A required
 * check is appended to the validators list, which is created when null. super.setupViews runs
 * first, before any of these fields are changed.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.ArrayList;

import o.DigitsLengthFilter;
import support.RequiredValidator;
import common.R;
import o.ResourceIds;

public class BranchPickerViewWithPrefix extends PickerViewWithPrefix {
    public BranchPickerViewWithPrefix(Context context) {
        super(context);
    }

    public BranchPickerViewWithPrefix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        super.setupViews(context, attrs);
        pickerButton.setBackgroundResource(R.drawable.button_branch_picker);

        prefixField.setInputType(InputType.TYPE_CLASS_NUMBER);

        valueField.setInputType(InputType.TYPE_CLASS_NUMBER);

        prefixField.setEms(4);
        RequiredValidator pickerViewValidator = new RequiredValidator(getResources().getString(ResourceIds.string.not_valid_warning));
        if (null == validators) {
            validators = new ArrayList<>();
        }
        validators.add(pickerViewValidator);

        addInputFilter(prefixField, new DigitsLengthFilter(3));
        addInputFilter(valueField, new DigitsLengthFilter(5));
    }
}
