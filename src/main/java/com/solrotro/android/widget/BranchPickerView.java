/*
 * Sets up the inherited picker as a branch-number field: numeric input, its own title and button
 * background, a required check appended to the validators list (created if null), and a five-digit
 * filter. init calls super.init before it changes the button, field and label.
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

public class BranchPickerView extends PickerView {
    public BranchPickerView(Context context) {
        // Unlike the two-argument constructor, this one passes no layout id to PickerView.
        super(context);
    }

    public BranchPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.branch_picker_view);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs, int defaultStyle) {
        super.init(context, attrs, defaultStyle);
        pickerButton.setBackgroundResource(ResourceIds.drawable.branch_picker_button);

        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        labelView.setText(R.string.branch_picker_view__title);

        RequiredValidator pickerViewValidator = new RequiredValidator(getResources().getString(ResourceIds.string.branch_picker_view__not_valid_warning));
        if (null == validators) {
            validators = new ArrayList<>();
        }
        validators.add(pickerViewValidator);

        addInputFilter(editText, new DigitsLengthFilter(5));
    }

    /**
     * Replaces the background that init set.
     */
    public void setPickerButtonImage(int drawableResId) {
        pickerButton.setBackgroundResource(drawableResId);
    }
}
