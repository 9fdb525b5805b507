/*
 * Formats and validates a card number typed as digits. setupViews makes the field numeric and
 * appends its checks to the inherited validators list. When attrs is non-null, it also attaches a
 * TextWatcher that rebuilds the text on every change, dropping non-digits and putting a
 * StringTable separator between groups of four digits. getValueText removes every occurrence of a
 * StringTable string again, so callers get the text without that string.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

import hooks.android.StringTable;

import o.LuhnValidator;
import o.MaxLengthFilter;
import o.LengthRangeValidator;
import support.RequiredValidator;
import common.R;
import o.ResourceIds;

/**
 * Card number input with grouped digits. Three validators are appended in order: required, length
 * (15 to 16) and Luhn checksum.
 */
public class CardNumberInputView extends SimpleInputView {

    public CardNumberInputView(Context context) {
        super(context);
    }

    public CardNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        super.setupViews(context, attrs);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Captured so the anonymous watcher can reach the field through getEditTextLegacy.
        final CardNumberInputView cardView = this;

        RequiredValidator requiredValidator = new RequiredValidator(getResources().getString(ResourceIds.string.not_valid_warning));
        if (null == validators) {
            validators = new ArrayList<>();
        }
        validators.add(requiredValidator);

        LengthRangeValidator lengthValidator = new LengthRangeValidator(15,16,getResources().getString(R.string.accountselect__not_valid_warning));
        if (null == validators) {
            validators = new ArrayList<>();
        }
        validators.add(lengthValidator);

        LuhnValidator checksumValidator = new LuhnValidator(context.getResources().getString(R.string.accountselect__not_valid_warning));
        if (null == validators) {
            validators = new ArrayList<>();
        }
        validators.add(checksumValidator);

        // The grouping watcher is attached only when attrs is non-null; otherwise the text stays
        // as typed, within the length filter added at the end.
        if (null != attrs) {
            editText.addTextChangedListener(new TextWatcher() {

                private boolean formatting;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {

                    // Holds the characters about to be replaced; formatting is set when they equal
                    // the StringTable string, and afterTextChanged then moves the cursor back one
                    // extra place.
                    CharSequence str = s.subSequence(start, count + start);

                    formatting = StringTable.get(15583).equals(str.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Remove listener, clean and format text, re-add listener
                    cardView.getEditTextLegacy().removeTextChangedListener(this);

                    // Read before setText, because replacing the text moves the selection.
                    int cursor = cardView.getEditTextLegacy().getSelectionStart();

                    StringBuilder editableText = new StringBuilder();
                    int digits = 0;

                    // Only digits are kept, and each digit after every fourth gets the separator
                    // first: twelve digits give three groups of four with two separators between
                    // them.
                    for (int i = 0; i < s.length(); i++) {
                        if (Character.isDigit(s.charAt(i))) {
                            if (digits % 4 == 0 && digits > 0)
                                editableText.append(StringTable.get(15582));
                            editableText.append(s.charAt(i));
                            digits++;
                        }
                    }

                    String result = editableText.toString();
                    cardView.getEditTextLegacy().setText(result);
                    // The cursor shifts by the change in length and is capped at the new text
                    // length: if reformatting adds one character, a cursor at 4 moves to 5.
                    cardView.getEditTextLegacy().setSelection(Math.min(cursor + (result.length() - s.length()),
                            cardView.getEditTextLegacy().getText().length()));

                    if (formatting) {
                        cardView.getEditTextLegacy().setSelection(cardView.getEditTextLegacy().getSelectionStart() - 1);
                        formatting = false;
                    }

                    // Reattach listener
                    cardView.getEditTextLegacy().addTextChangedListener(this);

                }
            });
        }

        // Caps the field text at 19 characters.
        addInputFilter(editText, new MaxLengthFilter(19));
    }

    @Override
    public final String getValueText() {
        String value = editText.getText().toString();

        // String.replace swaps every occurrence, not only the first.
        value = value.replace(StringTable.get(13875), StringTable.get(13876));
        return value;
    }

    @Override
    public final EditText getEditTextLegacy() {
        return editText;
    }

}
