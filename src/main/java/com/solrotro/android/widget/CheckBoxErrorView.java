/*
 * Wraps one CheckBox in a ViewWithErrorView. setupViews inflates the layout, takes the box label
 * and an optional required flag from XML attributes, and adds a ForbiddenValueValidator to the
 * inherited validators list when that flag is set. The superclass setup runs only after that.
 * getValueText reports the checked state as one of two StringTable strings. The EditText accessors
 * return null.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.android.fragment.BaseFragment;

import java.util.ArrayList;

import hooks.android.StringTable;

import o.ForbiddenValueValidator;
import common.ThemeRes;
import o.ResourceIds;

public class CheckBoxErrorView extends ViewWithErrorView {
    private String infoText;
    private CheckBox checkBox;

    public CheckBoxErrorView(Context context) {
        super(context);
    }

    public CheckBoxErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        // Inflating attaches the layout to this view, so the findViewById calls below must come
        // after it.
        View.inflate(context, ResourceIds.ItemFlags.checkBoxErrorView, this);
        checkBox = (CheckBox) findViewById(ResourceIds.Views.errorCheckBox);
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ThemeRes.Styleable.checkBoxErrorAttrs);
            String attributesText = styledAttributes.getString(ThemeRes.Styleable.checkBoxErrorText);
            // The trimmed text is compared with a StringTable entry, and matching text is skipped
            // so the layout's own label stays in place.
            if (attributesText != null && !StringTable.get(29558).equals(attributesText.trim())) {
                checkBox.setText(attributesText);
            }
            boolean hasAttribute = styledAttributes.getBoolean(ThemeRes.Styleable.checkBoxErrorRequired, false);
            // Recycled right after the last read, because a TypedArray must not be used once it is
            // recycled.
            styledAttributes.recycle();
            if (hasAttribute) {
                String emptyErrorMessage = getResources().getString(ResourceIds.Strings.checkBoxRequiredError);
                final String ruleValue = StringTable.get(29559);
                ForbiddenValueValidator rule = new ForbiddenValueValidator(ruleValue, emptyErrorMessage);
                // The list is created lazily because it may not exist yet when this runs. Existing
                // rules are kept and this one is appended.
                if (this.validators == null) {
                    this.validators = new ArrayList<>();
                }
                this.validators.add(rule);
            }
        }
        // The superclass setup runs last, so it sees the checkbox and any added rule.
        super.setupViews(context, attrs);
    }

    /**
     * The cast throws ClassCastException unless the argument implements
     * CompoundButton.OnCheckedChangeListener.
     */
    public void setOnCheckedChangeListener(Context pickerListener) {
        checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) pickerListener);
    }

    public void setOnCheckedChangeListener(BaseFragment pickerListener) {
        // The same cast as the Context overload applies, here on a fragment.
        checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) pickerListener);
    }

    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
        // The view is looked up on each call. If the layout has no such view, only the field is
        // updated.
        TextView infoTextView = (TextView) findViewById(ResourceIds.Views.infoText);
        if (infoTextView != null) {
            // 0 is View.VISIBLE.
            infoTextView.setVisibility(0);
            infoTextView.setText(infoText);
        }
    }

    public void setText(String text) {
        if (text != null) {
            checkBox.setText(text);
        } else {
            // A null text falls back to a fixed StringTable entry instead of clearing the label.
            checkBox.setText(StringTable.get(29562));
        }
    }

    @Override
    public final String getValueText() {
        // The returned string depends only on whether the box is checked.
        if (checkBox.isChecked()) {
            return StringTable.get(29560);
        }
        return StringTable.get(29561);
    }

    @Override
    public final EditText getEditText() {
        return null;
    }

    @Override
    public final EditText getInputField() {
        return null;
    }

    @Override
    public void setFocusChangedListener() {
    }

    public final View getAnchorView() {
        return findViewById(ResourceIds.Views.checkBoxErrorAnchor);
    }
}
