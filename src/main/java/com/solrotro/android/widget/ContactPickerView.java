/*
 * A PickerView for a phone-style number field. init takes the label, hint and button background
 * from attributes, with fallbacks for each. It sets the field to phone input with a numeric
 * filter, a CharacterFilter formatter and a NumberValidator. The picker button opens a gallery
 * through GalleryHelper. The caller then hands the result Intent to setPickedContact, which
 * formats the resolved path into the field and revalidates.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import hooks.android.StringTable;

import common.CharacterFilter;
import common.NumericInputFilter;
import app.GalleryHelper;
import o.NumberValidator;
import common.ThemeRes;
import o.ResourceIds;

public class ContactPickerView extends PickerView {
    private String labelText;
    private String hintText;
    private int backgroundResId;

    public ContactPickerView(Context context) {
        super(context);
        // Both texts start from one StringTable entry. A background of -1 means none has been
        // chosen yet.
        this.hintText = this.labelText = StringTable.get(14161);
        this.backgroundResId = -1;
    }

    public ContactPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, ThemeRes.DefStyle.contactPickerStyle);
        this.hintText = this.labelText = StringTable.get(14162);
        this.backgroundResId = -1;
    }

    @Override
    protected final void init(final Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);
        // A StringTable entry that marks a label or hint as unset after trimming.
        final String ignoredValue = StringTable.get(14163);
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ThemeRes.Styleable.contactPickerAttrs);
            String attributesText = styledAttributes.getString(ThemeRes.Styleable.contactPickerLabel);
            if (attributesText != null && !ignoredValue.equals(attributesText.trim())) {
                this.labelText = attributesText;
            }
            attributesText = styledAttributes.getString(ThemeRes.Styleable.contactPickerHint);
            if (attributesText != null && !ignoredValue.equals(attributesText.trim())) {
                this.hintText = attributesText;
            }
            // -1 is returned when the attribute is absent and is replaced with a default below.
            this.backgroundResId = styledAttributes.getResourceId(ThemeRes.Styleable.contactPickerBackground, -1);
            styledAttributes.recycle();
        }
        // This covers a null label and the skip value, whether the label came from the constructor
        // or from attributes.
        if (this.labelText == null || ignoredValue.equals(this.labelText)) {
            this.labelText = context.getResources().getString(ResourceIds.Strings.contactPickerLabel);
        }
        if (this.hintText == null || ignoredValue.equals(this.hintText)) {
            this.hintText = StringTable.get(14164);
        }
        // For example, with no background attribute the id stays -1 and becomes the theme's
        // contact picker drawable.
        if (-1 == this.backgroundResId) {
            this.backgroundResId = ThemeRes.Drawables.contactPickerBackground;
        }
        this.pickerButton.setBackgroundResource(this.backgroundResId);
        this.editText.setHint(this.hintText);
        this.labelView.setText(this.labelText);
        // 3 is InputType.TYPE_CLASS_PHONE, which brings up the phone keypad.
        this.editText.setInputType(3);
        addInputFilter(this.editText, new NumericInputFilter());
        this.formatter = new CharacterFilter();
        NumberValidator validator = new NumberValidator(context);
        // Created lazily, so validators added earlier are kept.
        if (this.validators == null) {
            this.validators = new ArrayList<>();
        }
        this.validators.add(validator);
        this.editText.setTypeface(Typeface.DEFAULT);
        setPickerButtonClickedListener(new PickerView.ButtonListener() {
            @Override
            public void onButtonClick() {
                // Only opens the gallery. The picked result comes back through setPickedContact.
                GalleryHelper.openGallery(context);
            }
        });
    }

    public void setPickedContact(Context context, Intent data) {
        // The field is set first and validate runs after, so the error state matches the new
        // value.
        super.setFormatted(GalleryHelper.resolveFilePath(context, data));
        validate();
    }

    @Override
    public final EditText getEditText() {
        return this.editText;
    }

    public final View getAnchorView() {
        return findViewById(ThemeRes.Ids.contactPickerAnchor);
    }
}
