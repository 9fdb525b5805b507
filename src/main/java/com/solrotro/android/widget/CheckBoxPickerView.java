/*
 * A checkbox whose checked state shows or hides an icon and a container of further content.
 * setupViews inflates the layout, caches child views and reads the checkbox text and a default
 * label from two attribute sets. It then installs the check listener before running the superclass
 * setup. getValueText reports "true" or "false". The listener interfaces declare no methods and
 * are only stored in public fields.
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
import android.widget.TextView;

import hooks.android.StringTable;

import common.ThemeRes;
import o.ResourceIds;

public class CheckBoxPickerView extends ViewWithErrorView {
    CheckBox checkBox;
    protected LinearLayout container;
    TextView descriptionView;
    private ImageView iconView;
    public OnCheckChangedListener checkChangedListener;
    public OnLabelClickListener labelClickListener;
    private String labelText;
    private int selectedIndex = -1;

    public interface OnCheckChangedListener {
    }

    public interface OnLabelClickListener {
    }

    public CheckBoxPickerView(Context context) {
        super(context);
    }

    public CheckBoxPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        View.inflate(context, ResourceIds.ItemFlags.checkBoxPickerView, this);
        this.container = (LinearLayout) findViewById(ResourceIds.Views.pickerContainer);
        TextView labelView = (TextView) findViewById(ResourceIds.Views.label);
        this.checkBox = (CheckBox) findViewById(ResourceIds.Views.checkBox);
        this.descriptionView = (TextView) findViewById(ResourceIds.Views.pickerDescription);
        this.iconView = (ImageView) findViewById(ResourceIds.Views.pickerIcon);
        // Made non-clickable so the label does not handle taps itself.
        labelView.setClickable(false);
        if (attrs != null) {
            // Two attribute sets are read from the same attrs, and both are recycled once every
            // value is taken.
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ThemeRes.Styleable.selectorAttrs);
            TypedArray styledAttributes2 = context.obtainStyledAttributes(attrs, ThemeRes.Styleable.checkBoxPickerAttrs);
            String attributesText = styledAttributes2.getString(ThemeRes.Styleable.checkBoxPickerText);
            // One StringTable entry serves as the skip value for both attributes. Text equal to it
            // after trimming is not applied.
            final String ignoredValue = StringTable.get(21412);
            if (attributesText != null && !ignoredValue.equals(attributesText.trim())) {
                this.checkBox.setText(attributesText);
            }
            String attributesText2 = styledAttributes.getString(ThemeRes.Styleable.selectorDefaultValue);
            if (attributesText2 != null && !ignoredValue.equals(attributesText2.trim())) {
                this.labelText = attributesText2;
            }
            styledAttributes.recycle();
            styledAttributes2.recycle();
        }
        setClickable(true);
        // errorShown is inherited state and is reset so the picker starts with no error marked.
        this.errorShown = false;
        // 0 is View.VISIBLE, so the extra view always shows after setup.
        findViewById(ResourceIds.Views.pickerExtraView).setVisibility(0);
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the icon and container (0, VISIBLE). Unchecked sets them to 8
                // (GONE), so they also stop taking layout space. Setting the box from code with
                // setChecked or setCheck runs this too when the state changes.
                if (isChecked) {
                    CheckBoxPickerView.getIconView(CheckBoxPickerView.this).setVisibility(0);
                    CheckBoxPickerView.this.container.setVisibility(0);
                } else {
                    CheckBoxPickerView.getIconView(CheckBoxPickerView.this).setVisibility(8);
                    CheckBoxPickerView.this.container.setVisibility(8);
                }
                if (CheckBoxPickerView.this.checkChangedListener != null) {
                    OnCheckChangedListener listener = CheckBoxPickerView.this.checkChangedListener;
                }
            }
        });
        // The superclass setup runs after the views and the listener are ready.
        super.setupViews(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    /**
     * Showing the label hides the description (8 is GONE), so after this call only the label of
     * the two is visible.
     */
    public void setLabelText(String textRes) {
        TextView textView = (TextView) findViewById(ResourceIds.Views.label);
        textView.setText(textRes);
        textView.setVisibility(0);
        this.descriptionView.setVisibility(8);
    }

    public void setCheck(boolean isChecked) {
        // Does the same as setChecked.
        this.checkBox.setChecked(isChecked);
    }

    @Override
    public final String getValueText() {
        // String.valueOf on a boolean yields "true" or "false".
        return String.valueOf(this.checkBox.isChecked());
    }

    public void setOnLabelClicked(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.checkChangedListener = listener;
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
        return findViewById(ResourceIds.Views.checkBoxPickerAnchor);
    }

    /**
     * A static accessor that lets the anonymous check listener reach the private icon field.
     */
    static ImageView getIconView(CheckBoxPickerView cbpickerView) {
        return cbpickerView.iconView;
    }
}
