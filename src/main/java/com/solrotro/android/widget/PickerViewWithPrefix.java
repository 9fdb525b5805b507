/*
 * Builds a two-field entry, a prefix field and a value field, with a label, a picker button and an
 * optional help icon. All of these are inflated from a fixed layout in setupViews before the base
 * setup runs. Both fields share the same Enter handling through separate PrefixKeyListener
 * instances, which validate and then call the base validateListener when enterEnabled is set.
 * setText always validates after writing the value field, while setPrefixText never does.
 * getValueText reports the value field's text unless either field holds a particular StringTable
 * value.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.dialog.GTDialog;

import hooks.android.StringTable;

import common.ClickGuard;
import app.R;
import app.TextFormatter;

public abstract class PickerViewWithPrefix extends ViewWithErrorView {
    /**
     * Starts false and is not set in this class, so Enter handling in PrefixKeyListener stays off
     * until a subclass turns it on.
     */
    protected boolean enterEnabled;
    public PrefixFragmentListener fragmentListener;
    protected ImageView helpIcon;
    protected TextView labelView;
    protected EditText prefixField;
    protected ImageView pickerButton;
    public PrefixResultListener resultListener;
    protected EditText valueField;
    /**
     * Applied by setFormatted when non-null; it is never assigned in this class.
     */
    protected TextFormatter formatter;

    public PickerViewWithPrefix(Context context) {
        super(context);
    }

    public PickerViewWithPrefix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupViews(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.pickerViewWithPrefix, this);
        this.labelView = findViewById(R.id.labelView);
        this.prefixField = findViewById(R.id.prefixField);
        // The value field uses the editText id; getEditText and getInputField both return it.
        this.valueField = findViewById(R.id.editText);
        this.pickerButton = findViewById(R.id.pickerButton);
        this.pickerButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (PickerViewWithPrefix.this.getContext() instanceof ClickGuard) {
                    ((ClickGuard) PickerViewWithPrefix.this.getContext()).isClickAllowed();
                }
            }
        });
        if (attrs != null) {
            // Reads the PickerView attribute set, so both widgets accept the same label, hint and
            // buttonBackground attributes.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
            String label = typedArray.getString(R.styleable.PickerView_label);
            // Label and hint are skipped when null or when their trimmed text equals this
            // StringTable value.
            String emptyValue = StringTable.getString(11437);
            if (!(label == null || emptyValue.equals(label.trim()))) {
                this.labelView.setText(label);
            }
            String hint = typedArray.getString(R.styleable.PickerView_hint);
            if (!(hint == null || emptyValue.equals(hint.trim()))) {
                this.valueField.setHint(hint);
            }
            // -1 is the fallback when buttonBackground is not set, in which case the layout's own
            // background is kept.
            int resourceId = typedArray.getResourceId(R.styleable.PickerView_buttonBackground, -1);
            if (-1 != resourceId) {
                this.pickerButton.setBackgroundResource(resourceId);
            }
            typedArray.recycle();
        }
        this.helpIcon = findViewById(R.id.helpIcon);
        // 8 is View.GONE: the icon stays hidden until setHelpIconMessage shows it.
        this.helpIcon.setVisibility(8);
        this.prefixField.setOnKeyListener(new PrefixKeyListener());
        // Each field gets its own listener instance, but both read the same enterEnabled flag and
        // validate the whole view.
        this.valueField.setOnKeyListener(new PrefixKeyListener());
        super.setupViews(context, attrs);
    }

    @Override
    public void setFocusChangedListener() {
        // Only the prefix field reports focus to focusChangeListener. Focus changes on the value field
        // are not forwarded.
        this.prefixField.setOnFocusChangeListener(this.focusChangeListener);
    }

    public void setHelpIconMessage(final String title, final String message) {
        this.helpIcon.setVisibility(0);
        this.helpIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (!(PickerViewWithPrefix.this.getContext() instanceof ClickGuard) || ((ClickGuard) PickerViewWithPrefix.this.getContext()).isClickAllowed()) {
                    DialogFragment createWithContent = GTDialog.createWithContent(title, message, GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.DEFAULT);
                    // Both fields lose focusability and focus is cleared before the dialog opens;
                    // the dialog appears only when the context is a FragmentActivity.
                    PickerViewWithPrefix.this.prefixField.setFocusableInTouchMode(false);
                    PickerViewWithPrefix.this.prefixField.setFocusable(false);
                    PickerViewWithPrefix.this.valueField.setFocusableInTouchMode(false);
                    PickerViewWithPrefix.this.valueField.setFocusable(false);
                    PickerViewWithPrefix.this.clearFocus();
                    if (PickerViewWithPrefix.this.getContext() instanceof FragmentActivity) {
                        createWithContent.show(((FragmentActivity) PickerViewWithPrefix.this.getContext()).getSupportFragmentManager(), StringTable.getString(18206));
                    }
                }
            }
        });
    }

    public void setFormatted(String amount) {
        if (this.formatter != null) {
            amount = this.formatter.format(amount);
        }
        setText(amount);
    }

    public void setPrefixText(String text) {
        if (text != null) {
            this.prefixField.setText(text);
        } else {
            // Null becomes this StringTable value; unlike setText, no validation follows.
            this.prefixField.setText(StringTable.getString(11439));
        }
    }

    public void setText(String text) {
        if (text != null) {
            this.valueField.setText(text);
        } else {
            this.valueField.setText(StringTable.getString(11440));
        }
        // Validation runs on every call, null included, unlike PickerView.setText, which skips it
        // for null or its placeholder value.
        validate();
    }

    public void setLabelText(String text) {
        if (text != null) {
            this.labelView.setText(text);
        }
    }

    public final void onValidationChanged(boolean isValid) {
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // After the base handling, gaining focus is followed by requestFocus on this view; losing
        // focus does nothing extra.
        if (focused) {
            requestFocus();
        }
    }

    public void setTypeface(Typeface font) {
        this.prefixField.setTypeface(font);
        this.valueField.setTypeface(font);
    }

    public void setFragmentListener(PrefixFragmentListener listener) {
        this.fragmentListener = listener;
    }

    public void setPickerViewResultListener(PrefixResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public final String getValueText() {
        String string = StringTable.getString(11438);
        // If either field equals this StringTable value, that value is returned instead of the
        // value field's text; for example, a matching prefix hides whatever the value field holds.
        if (this.valueField.getText().toString().equals(string) || this.prefixField.getText().toString().equals(string)) {
            return string;
        }
        return this.valueField.getText().toString();
    }

    @Override
    public final EditText getEditText() {
        return this.valueField;
    }

    public final View getActionView() {
        return findViewById(R.id.clearIcon);
    }

    @Override
    public final EditText getInputField() {
        return this.valueField;
    }

    public interface PrefixFragmentListener {
    }

    public interface PrefixResultListener {
    }

    final class PrefixKeyListener implements View.OnKeyListener {
        private PrefixKeyListener() {
        }

        public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Acts only on key-down (action 0, ACTION_DOWN) of KEYCODE_ENTER (66), and only when
            // enterEnabled is set, validate passes and a callback exists. Key-up is skipped,
            // so one press fires once.
            if (keyEvent.getAction() == 0 && keyCode == 66 && PickerViewWithPrefix.this.enterEnabled && PickerViewWithPrefix.this.validate() && PickerViewWithPrefix.this.validateListener != null) {
                PickerViewWithPrefix.this.validateListener.onValidate();
            }
            // Returns false even after handling Enter, so the key event still reaches the field's
            // default handling.
            return false;
        }
    }
}
