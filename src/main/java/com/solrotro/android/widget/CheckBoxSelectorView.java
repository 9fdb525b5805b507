/*
 * A checkbox that must be checked, with a label, an icon and a separate click area. setupViews
 * reads the label, a default value and an error message from attributes, with a resource message
 * as the fallback. It puts the default value on the checkbox and registers a
 * ForbiddenValueValidator built from the default value and message. Every check change reruns
 * validate: checked hides the error, unchecked passes the stored message to updateIcon. Taps on
 * the click area are gated by the disabled flag, a ClickGuard context and a set listener.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import hooks.android.StringTable;

import o.ForbiddenValueValidator;
import common.ThemeRes;
import common.ClickGuard;
import o.ResourceIds;

public class CheckBoxSelectorView extends ViewWithErrorView {
    private String defaultValue;
    private String errorMessage;
    protected ImageView iconView;
    public OnLabelClickListener labelClickListener;
    protected TextView labelView;
    protected RelativeLayout clickArea;
    protected LinearLayout container;
    protected CheckBox checkBox;
    /**
     * Read only by the click-area gate. Setting it does not affect the checkbox.
     */
    public boolean disabled;

    public interface OnLabelClickListener {
    }

    public CheckBoxSelectorView(Context context) {
        super(context);
    }
    public CheckBoxSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        View.inflate(context, ResourceIds.ItemFlags.checkBoxSelectorView, this);
        this.labelView = (TextView) findViewById(ResourceIds.Views.label);
        this.iconView = (ImageView) findViewById(ResourceIds.Views.selectorIcon);
        this.checkBox = (CheckBox) findViewById(ResourceIds.Views.checkBox);
        this.clickArea = (RelativeLayout) findViewById(ResourceIds.Views.selectorClickArea);
        this.container = (LinearLayout) findViewById(ResourceIds.Views.selectorContainer);
        this.labelView.setClickable(false);
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ThemeRes.Styleable.selectorAttrs);
            String attributesText = styledAttributes.getString(ThemeRes.Styleable.selectorLabel);
            // A StringTable entry that marks an attribute value to ignore after trimming.
            final String ignoredValue = StringTable.get(25084);
            if (attributesText != null && !ignoredValue.equals(attributesText.trim())) {
                this.labelView.setText(attributesText);
            }
            String attributesText2 = styledAttributes.getString(ThemeRes.Styleable.selectorDefaultValue);
            if (attributesText2 != null && !ignoredValue.equals(attributesText2.trim())) {
                this.defaultValue = attributesText2;
            }
            String attributesText3 = styledAttributes.getString(ThemeRes.Styleable.selectorErrorMessage);
            // A missing or ignored message falls back to a resource string, so errorMessage is set
            // whenever attrs is non-null. When attrs is null, both defaultValue and errorMessage
            // stay null for the lines below.
            if (attributesText3 == null || ignoredValue.equals(attributesText3.trim())) {
                this.errorMessage = context.getResources().getString(ThemeRes.Strings.selectorRequiredError);
            } else {
                this.errorMessage = attributesText3;
            }
            styledAttributes.recycle();
        }
        this.clickArea.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passes only when the context is not a ClickGuard or allows the action, the view
                // is not disabled, and a listener is set.
                if ((!(CheckBoxSelectorView.this.getContext() instanceof ClickGuard) || ((ClickGuard) CheckBoxSelectorView.this.getContext()).isClickAllowed()) && !CheckBoxSelectorView.this.disabled && CheckBoxSelectorView.this.labelClickListener != null) {
                    OnLabelClickListener listener = CheckBoxSelectorView.this.labelClickListener;
                }
            }
        });
        // Revalidating on each change makes the error appear as soon as the box is unchecked and
        // clear as soon as it is checked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckBoxSelectorView.this.validate();
            }
        });
        // defaultValue is null here when attrs is null or the attribute is absent or ignored.
        this.checkBox.setText(this.defaultValue);
        setClickable(true);
        this.errorShown = false;
        // The rule takes defaultValue and errorMessage as they stand at this point in setup.
        ForbiddenValueValidator rule = new ForbiddenValueValidator(this.defaultValue, this.errorMessage);
        if (this.validators == null) {
            this.validators = new ArrayList<>();
        }
        this.validators.add(rule);
        super.setupViews(context, attrs);
    }

    public void setLabelText(String textRes) {
        this.labelView.setText(textRes);
    }

    /**
     * Updates the field and the checkbox text. The rule built in setupViews is not rebuilt here.
     */
    public void setDefaultValueText(String defaultValue) {
        this.defaultValue = defaultValue;
        this.checkBox.setText(defaultValue);
    }

    public void setSettingValueText(String settingValue) {
        // Writes to the same label view as setLabelText.
        this.labelView.setText(settingValue);
    }

    public void setCheckBoxText(String text) {
        this.checkBox.setText(text);
    }

    @Override
    public final boolean validate() {
        // Does not call the superclass validate; only the checked state decides. Checked hides the
        // error and returns true. Unchecked shows errorMessage through updateIcon and returns
        // false.
        if (this.checkBox.isChecked()) {
            hideError();
            return true;
        }
        updateIcon(this.errorMessage);
        return false;
    }

    public void setCheck(boolean isChecked) {
        this.checkBox.setChecked(isChecked);
    }

    @Override
    public final String getValueText() {
        return String.valueOf(this.checkBox.isChecked());
    }

    public void setOnLabelClicked(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    @Override
    public final EditText getEditText() {
        return null;
    }

    @Override
    public final EditText getInputField() {
        return null;
    }

    /**
     * Left empty, so focus changes start no validation here.
     */
    @Override
    public final void onFocusChanged(boolean hasFocus) {
    }

    @Override
    public void setFocusChangedListener() {
    }

    public final View getAnchorView() {
        return findViewById(ResourceIds.Views.checkBoxSelectorAnchor);
    }
}
