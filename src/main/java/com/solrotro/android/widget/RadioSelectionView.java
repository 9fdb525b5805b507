/*
 * Presents a labelled radio group and validates that one option is checked. setupViews runs the
 * base setup, inflates the layout into a new full-width LinearLayout, takes the label and group
 * from it, and adds that wrapper as this view's child last. A single internal checked listener
 * stays on the group: it forwards each change to the listener given through
 * setOnCheckedChangeListener, if any, and then calls onValueChanged. The view reports no text
 * value.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import hooks.android.StringTable;

import common.AppResources;
import o.ResourceIds;

public class RadioSelectionView extends ViewWithErrorView {

    private RadioGroup radioGroup;
    /**
     * The caller's listener, read by the internal group listener on every change, so it can be set
     * or replaced at any time; null means none.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * Message shown by isValid when no button is checked.
     */
    private String errorText = getResources().getString(AppResources.string.required_field_error);
    private TextView label;

    public RadioSelectionView(Context context) {
        super(context);
    }

    public RadioSelectionView(Context context, AttributeSet attrs) {
            super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {

        super.setupViews(context, attrs);

        // Wrapper that receives the inflated layout; it is added to this view only at the end,
        // once the label and listener are in place.
        LinearLayout rlv = new LinearLayout(context);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rlv.setLayoutParams(rootParams);

        inflate(context, ResourceIds.layout.radio_selection_view, rlv);

        label = rlv.findViewById(ResourceIds.id.radio_group_label);
        // Default label text, replaced below if the XML label attribute has content.
        label.setText(getResources().getString(AppResources.string.radio_selection_label));

        // Inside the anonymous listener, this would mean the listener, so the view is captured
        // here for the onValueChanged call.
        final RadioSelectionView radioSelectionView = this;
        radioGroup = rlv.findViewById(ResourceIds.id.radio_group);

        // Installed once here; onValueChanged fires on every change whether or not a caller
        // listener has been set.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(radioGroup, checkedId);
                }
                radioSelectionView.onValueChanged();
            }
        });

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.RadioSelectionView);

            String labelText = ta.getString(AppResources.styleable.RadioSelectionView_label);

            // A null label, or one that trims to this StringTable entry, keeps the default label.
            if (labelText != null && !StringTable.get(17447).equals(labelText.trim())) {
                label.setText(labelText);
            }

            ta.recycle();
        }

        super.addView(rlv);
    }

    @Override
    public final void showError(String errorMessage) {
        super.showError(errorMessage);
    }

    @Override
    public final boolean isValid() {
        // There is no required flag here: a checked RadioButton is always needed before the base
        // checks run, and with none the error is shown and false returned.
        boolean isValid = false;

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View v = radioGroup.getChildAt(i);

            if (v instanceof RadioButton) {
                if (((RadioButton) v).isChecked()) {
                    isValid = true;
                    break;
                }
            }
        }

        if (isValid) {
            isValid = super.isValid();
        } else {
            showError(errorText);
        }

        return isValid;
    }

    @Override
    public final void onValueChanged() {
        super.onValueChanged();
    }

    public final void setFocus(boolean autofocus) {
        // Passing false does nothing; focus is never cleared here.
        if (autofocus) {
            radioGroup.requestFocus();
        }
    }

    @Override
    public void setFocusChangedListener() {
        radioGroup.setOnFocusChangeListener(focusChangeListener);
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setRadioGroupLabel(TextView textView) {
        // Only swaps the stored reference; the given view is not put into the layout, and the
        // inflated label is left as it is.
        label = textView;
    }

    /**
     * No text field and no text value, so these return null.
     */
    @Override
    public final EditText getEditText() {
        return null;
    }

    @Override
    public final EditText getInputField() {
        return null;
    }

    @Override
    public final String getValueText() {
        return null;
    }

    public final View getContentView() {
        return null;
    }

}
