/*
 * Builds a labelled text field with a picker button and an optional help icon, inflated into this
 * view group and wired up in init. setupViews routes through init with layout 0, so the default
 * layout is used, and init hands off to the base setup only after the label, field, button and
 * help icon are found and their listeners attached. Button taps go to buttonListener and help taps
 * open a dialog. Both are gated by the host context when it is a ClickGuard. Text set through
 * setText or setFormatted, the Done action and the base class's validate callback all lead to
 * validate.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.widget.material.GBEditText;

import hooks.android.StringTable;

import common.ClickGuard;
import app.R;
import app.TextFormatter;

public abstract class PickerView extends ViewWithErrorView {
    /**
     * Receives picker button taps; while it is null, taps are ignored.
     */
    public ButtonListener buttonListener;
    public FragmentListener fragmentListener;
    protected ImageView helpIcon;
    protected TextView labelView;
    protected ImageView pickerButton;
    public ResultListener resultListener;
    private OnTextChangedListener textChangedListener;
    protected GBEditText editText;
    /**
     * Applied by setFormatted when non-null; nothing in this class assigns it, so unless a
     * subclass does, text passes through unchanged.
     */
    protected TextFormatter formatter;

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerView(Context context, AttributeSet attrs, int attrResId) {
        super(context, attrs, attrResId);
    }

    @Override
    protected void setupViews(Context context, AttributeSet attrs) {
        // Layout id 0 makes init inflate the default pickerView layout; a non-zero id passed to
        // init selects that layout instead.
        init(context, attrs, 0);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int layoutResId) {
        if (layoutResId != 0) {
            View.inflate(context, layoutResId, this);
        } else {
            View.inflate(context, R.layout.pickerView, this);
        }
        this.labelView = findViewById(R.id.labelView);
        this.editText = findViewById(R.id.editText);
        this.pickerButton = findViewById(R.id.pickerButton);
        this.pickerButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // A tap goes through only if the context is not a ClickGuard or its isClickAllowed
                // returns true, and a listener is set; otherwise it is dropped.
                if ((!(PickerView.this.getContext() instanceof ClickGuard) || ((ClickGuard) PickerView.this.getContext()).isClickAllowed()) && PickerView.this.buttonListener != null) {
                    PickerView.this.buttonListener.onButtonClick();
                }
            }
        });
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
            String label = typedArray.getString(R.styleable.PickerView_label);
            // Label and hint are applied only when present and their trimmed text differs from
            // this StringTable value; an attribute that matches it after trimming leaves the
            // layout's own text in place.
            String emptyValue = StringTable.getString(2002);
            if (!(label == null || emptyValue.equals(label.trim()))) {
                this.labelView.setText(label);
            }
            String hint = typedArray.getString(R.styleable.PickerView_hint);
            if (!(hint == null || emptyValue.equals(hint.trim()))) {
                this.editText.setHint(hint);
            }
            Drawable drawable = typedArray.getDrawable(R.styleable.PickerView_buttonBackground);
            if (drawable != null) {
                this.pickerButton.setBackgroundDrawable(drawable);
            }
            // Recycled after all three attributes are read; the array must not be used after this.
            typedArray.recycle();
        }
        this.helpIcon = findViewById(R.id.helpIcon);
        // 8 is View.GONE: the help icon stays hidden until setHelpIconMessage shows it.
        this.helpIcon.setVisibility(8);
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 6 is EditorInfo.IME_ACTION_DONE, so only Done validates and drops focus. False
                // is returned in every case, so the field's default action handling still runs.
                if (actionId != 6) {
                    return false;
                }
                PickerView.this.validate();
                PickerView.this.clearFocus();
                return false;
            }
        });
        this.editText.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable editable) {
                if (PickerView.this.textChangedListener != null) {
                    // OnTextChangedListener declares no callback to notify
                }
            }

            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        // Hands validate to the base class as its validate callback.
        setValidateCalled(new ViewWithErrorView.ValidateListener() {
            @Override
            public final void onValidate() {
                PickerView.this.validate();
            }
        });
        // Runs last so the base setup sees the child views already found; setFocusChangedListener,
        // for one, dereferences editText.
        super.setupViews(context, attrs);
    }

    public void setClipboardDisabled(boolean disabled) {
        this.editText.setClipboardDisabled(disabled);
    }

    public void setHelpIconMessage(final String title, final String message) {
        // 0 is View.VISIBLE.
        this.helpIcon.setVisibility(0);
        this.helpIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (!(PickerView.this.getContext() instanceof ClickGuard) || ((ClickGuard) PickerView.this.getContext()).isClickAllowed()) {
                    DialogFragment createWithContent = GTDialog.createWithContent(title, message, GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.DEFAULT);
                    // The field is made unfocusable and focus is cleared before the dialog opens;
                    // nothing in this class turns focusability back on.
                    PickerView.this.editText.setFocusableInTouchMode(false);
                    PickerView.this.editText.setFocusable(false);
                    PickerView.this.clearFocus();
                    // The dialog is shown only when the context is a FragmentActivity, which
                    // supplies the fragment manager; otherwise the tap only removes focus.
                    if (PickerView.this.getContext() instanceof FragmentActivity) {
                        createWithContent.show(((FragmentActivity) PickerView.this.getContext()).getSupportFragmentManager(), StringTable.getString(20554));
                    }
                }
            }
        });
    }

    public void setFormatted(String amount) {
        // With a formatter the string is formatted first; either way setText then decides whether
        // to validate.
        if (this.formatter != null) {
            amount = this.formatter.format(amount);
        }
        setText(amount);
    }

    public void setText(String text) {
        // Null is replaced by this StringTable value. validate runs only for non-null text
        // that differs from that value ignoring case, so setting null or that value skips
        // validation.
        String str = StringTable.getString(2003);
        if (text != null) {
            this.editText.setText(text);
        } else {
            this.editText.setText(str);
        }
        if (text != null) {
            if (!text.equalsIgnoreCase(str)) {
                validate();
            }
        }
    }

    public void setLabelText(String text) {
        if (text != null) {
            this.labelView.setText(text);
        }
    }

    public void setTypeface(Typeface font) {
        this.editText.setTypeface(font);
    }

    public void setFragmentListener(FragmentListener listener) {
        this.fragmentListener = listener;
    }

    public void setPickerViewResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public void setPickerButtonClickedListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    @Override
    public final String getValueText() {
        // Returns the raw field text, with no parsing and with any formatting left in place.
        return this.editText.getText().toString();
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        super.setOnFocusChangeListener(listener);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.textChangedListener = listener;
    }

    @Override
    public void setFocusChangedListener() {
        // Attaches the base class's focusChangeListener to the inner field, so focus events come
        // from the field rather than from this container.
        this.editText.setOnFocusChangeListener(this.focusChangeListener);
    }

    @Override
    public void setNextFocusDownId(int id) {
        // The focus-order ids are set on the inner field, so keyboard navigation away from the
        // field follows them.
        this.editText.setNextFocusDownId(id);
    }

    @Override
    public void setNextFocusUpId(int id) {
        this.editText.setNextFocusUpId(id);
    }

    @Override
    public void setNextFocusLeftId(int id) {
        this.editText.setNextFocusLeftId(id);
    }

    @Override
    public void setNextFocusRightId(int id) {
        this.editText.setNextFocusRightId(id);
    }

    public void setImeOptions(int imeOptions) {
        this.editText.setImeOptions(imeOptions);
    }

    @Override
    public EditText getEditText() {
        // getEditText and getInputField both return this same field.
        return this.editText;
    }

    public View getActionView() {
        // Returns null when the inflated layout has no clearIcon view.
        return findViewById(R.id.clearIcon);
    }

    @Override
    public final EditText getInputField() {
        return this.editText;
    }

    public interface OnTextChangedListener {
    }

    public interface FragmentListener {
    }

    public interface ButtonListener {
        void onButtonClick();
    }

    public interface ResultListener {
    }
}
