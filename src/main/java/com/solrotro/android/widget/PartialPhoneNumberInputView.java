/*
 * Collects a phone number split across three EditTexts (operator code, first part and second part)
 * and validates the first part. setupViews inflates the layout, applies the title and help-icon
 * attributes, and wires the contact button to GalleryHelper. It also limits the first part to
 * three characters and registers a NumberValidator before the parent setup runs. The shared
 * focusChangeListener watches all three fields, and losing focus on the view itself triggers
 * validation. setPickedContact resolves a string from the result Intent, normalizes it and fills
 * the first part.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import hooks.android.StringTable;

import app.GalleryHelper;
import common.ClickGuard;
import o.AppResources;
import o.MaxLengthFilter;
import o.NumberValidator;
import o.PhoneNumberNormalizer;
import o.ResourceIds;

public class PartialPhoneNumberInputView extends ViewWithErrorView {

    public enum PartialPhoneNumberField {
        OPERATOR_CODE, FIRST_PART, SECOND_PART
    }
    private EditText operatorCodeInput;
    private EditText firstPartInput;
    private EditText secondPartInput;
    private ImageView contactButton;

    public PartialPhoneNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartialPhoneNumberInputView(Context context) {
        super(context);
    }

    @Override
    protected final void setupViews(final Context context, AttributeSet attrs) {
        checkOnFocusChanged = false;
        View.inflate(context, ResourceIds.Layouts.partialPhoneItem, this);
        operatorCodeInput = (EditText) findViewById(ResourceIds.Views.operatorCodeId);
        firstPartInput = (EditText) findViewById(ResourceIds.Views.firstPartId);
        secondPartInput = (EditText) findViewById(ResourceIds.Views.secondPartId);

        if (attrs != null) {

            TypedArray a = context.obtainStyledAttributes(attrs,
                    AppResources.Styleables.partialStyleable);

            String labelTextAttr = a
                    .getString(AppResources.Styleables.titleAttr);
            // Unlike the title handling in the selector view, the attribute is compared without
            // trimming.
            if (labelTextAttr != null
                    && !labelTextAttr.equals(StringTable.get(25421))) {
                ((TextView) findViewById(ResourceIds.Views.titleText))
                        .setText(labelTextAttr);
            }
            a.recycle();

            // A second TypedArray reads the icon flag, and the icon stays hidden when that
            // attribute is absent. With no attrs at all, the help icon keeps its layout
            // visibility.
            TypedArray b = context.obtainStyledAttributes(attrs,
                    AppResources.Styleables.iconStyleable);
            boolean isIconVisible = b
                    .getBoolean(AppResources.Styleables.showIconAttr, false);
            ImageView contactIcon = (ImageView) findViewById(ResourceIds.Views.helpButton);
            if (isIconVisible)
                contactIcon.setVisibility(View.VISIBLE);
            else
                contactIcon.setVisibility(View.GONE);
            b.recycle();
        }

        // Captured as a final local so the anonymous listener can reach this view's context.
        final PartialPhoneNumberInputView owner = this;
        contactButton = (ImageView) findViewById(ResourceIds.Views.contactButtonId);
        contactButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A ClickGuard context can block the picker through isClickAllowed. Any other
                // context always opens it.
                if (owner.getContext() instanceof ClickGuard) {
                    ClickGuard activity = (ClickGuard) owner.getContext();
                    if (activity.isClickAllowed()) {
                        // Both branches open with the context passed to setupViews, not with
                        // owner.getContext().
                        GalleryHelper.openGallery(context);
                    }
                } else {
                    GalleryHelper.openGallery(context);
                }
            }
        });
        // Only the first part gets the three-character cap and a validator; the operator code and
        // second part are not restricted here.
        addInputFilter(firstPartInput, new MaxLengthFilter(3));
        NumberValidator firstPartValidator = new NumberValidator(context);
        if (validators == null) {
            validators = new ArrayList<>();
        }
        validators.add(firstPartValidator);
        super.setupViews(context, attrs);
    }

    /**
     * Returns the first-part field, the one that carries the length filter and validator;
     * getInputField returns the same field.
     */
    @Override
    public final EditText getEditText() {
        return firstPartInput;
    }

    /**
     * Joins the three fields with no separator, so "532" + "123" + "4567" gives "5321234567".
     */
    @Override
    public final String getValueText() {
        return operatorCodeInput.getText().toString()
                + firstPartInput.getText() + secondPartInput.getText();
    }

    public final View getFocusView() {
        return this.findViewById(ResourceIds.Views.focusViewId);
    }

    @Override
    public final EditText getInputField() {
        return firstPartInput;
    }

    public final void setEditable(boolean isEditable) {
    }

    @Override
    public void setFocusChangedListener() {
        operatorCodeInput.setOnFocusChangeListener(focusChangeListener);
        firstPartInput.setOnFocusChangeListener(focusChangeListener);
        secondPartInput.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Fills the operator code from characters 5 to 7 and the second part from the last four
     * characters, leaving the first part untouched. For "12345678901" that gives "678" and "8901".
     * The string needs at least 8 characters, or substring throws StringIndexOutOfBoundsException.
     */
    public void setPhoneNumber(String phoneNumber) {
        operatorCodeInput.setText(phoneNumber.substring(5, 8));
        secondPartInput.setText(phoneNumber.substring(phoneNumber.length() - 4));
    }

    /**
     * Takes characters 3 to 5, so "9876543" gives "654". At least 6 characters are required.
     */
    public void setPartialPhoneNumber(String phoneNumber) {
        firstPartInput.setText(phoneNumber.substring(3, 6));
    }

    /**
     * Gaining focus calls requestFocus on this view; losing it runs validate() over the view.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction,
            Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            requestFocus();
        } else {
            validate();
        }
    }

    /**
     * Resolves a string from the returned Intent, normalizes it with PhoneNumberNormalizer, writes
     * only the first part and then validates. The normalized string must be at least six
     * characters long for setPartialPhoneNumber.
     */
    public void setPickedContact(Context context, Intent data) {
        String phoneNumber = GalleryHelper.resolveFilePath(context, data);
        PhoneNumberNormalizer phoneNumberParser = new PhoneNumberNormalizer();
        String partialNumber = phoneNumberParser
                .modify(phoneNumber);
        setPartialPhoneNumber(partialNumber);
        this.validate();
    }

    /**
     * This is the same button whose visibility the showIcon attribute controls in setupViews.
     */
    public void setHelpButtonListener(View.OnClickListener listener) {
        ImageView helpButton = (ImageView) findViewById(ResourceIds.Views.helpButton);
        helpButton.setOnClickListener(listener);
    }

    /**
     * Sets where focus moves when going down from the chosen field. A null field matches no branch
     * and changes nothing.
     */
    public void setNextFocusDownId(PartialPhoneNumberField partialPhoneNumberField, int nextEditTextId) {
        if (PartialPhoneNumberField.OPERATOR_CODE == partialPhoneNumberField) {
            operatorCodeInput.setNextFocusDownId(nextEditTextId);
        } else if (PartialPhoneNumberField.FIRST_PART == partialPhoneNumberField) {
            firstPartInput.setNextFocusDownId(nextEditTextId);
        } else if (PartialPhoneNumberField.SECOND_PART == partialPhoneNumberField) {
            secondPartInput.setNextFocusDownId(nextEditTextId);
        }
        
    }
}
