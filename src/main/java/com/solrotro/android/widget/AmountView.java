/*
 * Edits a money amount as two fields: a whole part and a decimal part that holds two digits, or
 * three when withThreeDigit is set. setupViews finds the fields, wires a focus listener that pads
 * or resets the decimal text, reads the layout attributes and adds length filters. getValueText
 * joins the two texts with a StringTable separator, and readValue parses that into a BigDecimal.
 * isValid and validate then require the amount to be above zero unless allowEmpty is set. The
 * decimal field's enabled state and the withThreeDigit flag are read on every check, so changing
 * either one changes later padding and checks.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.android.widget.material.GBEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import hooks.android.StringTable;

import common.AmountInputFilter;
import o.MaxLengthFilter;
import common.R;

public class AmountView extends ViewWithErrorView {
    private TextView currencyView;
    protected GBEditText firstEditText;
    protected GBEditText secondEditText;
    /**
     * Chooses between the two-digit and three-digit decimal modes, and is read by padding, pattern
     * choice, icon updates and setScale.
     */
    protected boolean withThreeDigit;
    /**
     * Message passed to showError when validate finds the amount unparseable or not above zero;
     * both constructors load it from resources after the superclass constructor returns.
     */
    public String emptyValueText;
    protected boolean doublePartEnabled = true;
    /**
     * When true, isValid and validate skip every zero and decimal check and return the superclass
     * result, although validate still pads first.
     */
    private boolean allowEmpty = false;
    /**
     * setZeroEnterAllowed only changes this field; the AmountInputFilter built in setupViews
     * receives the boolean as it was then, so a later change does not reach a filter already
     * added.
     */
    private boolean zeroEnterAllowed = false;

    public AmountView(Context context) {
        super(context);
        emptyValueText = getResources().getString(R.string.default__amount_empty_value_text);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyValueText = getResources().getString(R.string.default__amount_empty_value_text);
    }

    @Override
    protected void setupViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.amount_input_view, this);

        firstEditText = (GBEditText) findViewById(R.id.first);
        secondEditText = (GBEditText) findViewById(R.id.second);
        currencyView = (TextView) findViewById(R.id.currency);
        currencyView.setText(StringTable.get(4781));

        // Starts the decimal field with a StringTable string, which three-digit mode replaces
        // again near the end of setupViews.
        secondEditText.setText(StringTable.get(4782));

        secondEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus loss the decimal text is completed for the current mode: text equal to
                // the StringTable placeholder becomes the mode's default. In normal mode a
                // one-character entry gets a suffix; in three-digit mode one- and two-character
                // entries get different suffixes, and longer text is left alone.
                if (!hasFocus) {
                    if(secondEditText.getText().toString().trim().equals(StringTable.get(17705))){
                        if (withThreeDigit) {
                            secondEditText.setText(StringTable.get(17707));
                        } else {
                            secondEditText.setText(StringTable.get(17706));
                        }

                    } else {
                        if (withThreeDigit) {

                            if(secondEditText.getText().toString().trim().length() == 1) {
                                secondEditText.setText( secondEditText.getText().toString().trim() + StringTable.get(17706));
                            } else if(secondEditText.getText().toString().trim().length() == 2) {
                                secondEditText.setText( secondEditText.getText().toString().trim() + StringTable.get(17708));
                            }

                        } else {

                            if(secondEditText.getText().toString().trim().length() == 1) {
                                secondEditText.setText( secondEditText.getText().toString().trim() + StringTable.get(17708));
                            }
                        }
                    }

                    // validate() pads again and may show the inline error. The validate listener is
                    // told either way.
                    if(checkOnFocusChanged) {

                        validate();
                        if(null != validateListener) {
                            validateListener.onValidate();
                        }

                    }


                } else {

                    // On focus gain the decimal text is reset to the StringTable string when it
                    // parses to zero or less and the field is enabled, or whenever it does not
                    // parse at all, whatever the enabled state.
                    try {

                        BigDecimal bigDec = new BigDecimal(secondEditText.getText().toString().trim());
                        if(BigDecimal.ZERO.compareTo(bigDec)>=0) {

                            if( isSecondFieldEnabled()){
                                secondEditText.setText(StringTable.get(17705));
                            }

                        }

                    } catch (Exception e) {
                        secondEditText.setText(StringTable.get(17705));
                    }

                    // The icon is refreshed only when the whole amount already passes isValid.
                    if(isValid()) {
                        updateIcon(getAmountPattern());
                    }


                }
            }
        });

        // Holds the default caption from StringTable until the attribute branch replaces it, and
        // is also the pointceted value that keeps the decimal part on.
        String captionText = StringTable.get(4783);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.amountinput);

            String attributeEnabled = ta.getString(R.styleable.amountinput_pointceted);

            // Only an attribute equal to StringTable string 4784 turns the decimal part off; a
            // missing attribute, the default caption or any other text leaves it on.
            if (attributeEnabled == null  || captionText.equals(attributeEnabled)) {
                doublePartEnabled = true;
            } else {

                if(attributeEnabled.equals(StringTable.get(4784))) {
                    doublePartEnabled = false;
                } else {
                    doublePartEnabled = true;
                }

            }

            // Is null when the text attribute is absent; the TextUtils.isEmpty check at the end
            // then leaves the caption unchanged.
            captionText = ta.getString(R.styleable.amountinput_text);
            withThreeDigit = ta.getBoolean(R.styleable.amountinput_threedigit, false);

            // A TypedArray must be recycled once read and not used afterwards.
            ta.recycle();
        }

        addInputFilter(firstEditText, new AmountInputFilter(this.zeroEnterAllowed));
        // Applies the attribute result to the decimal field's enabled state, which isValid,
        // validate and the focus listener all consult.
        setDoublePartEnabilty(doublePartEnabled);

        if (withThreeDigit) {

            final float scale = context.getResources().getDisplayMetrics().density;
            // Converts 50 dp to pixels, where adding 0.5f rounds to the nearest pixel before the
            // cast truncates: density 2.0 gives 100.5 and so 100, and density 2.625 gives 131.75
            // and so 131.
            int pixels = (int) (50 * scale + 0.5f);



            secondEditText.setWidth(pixels);

            // Three-digit mode allows three decimal characters and the other mode two.
            addInputFilter(secondEditText,new MaxLengthFilter(3));

            secondEditText.setText(StringTable.get(4785));
        }else{
            addInputFilter(secondEditText,new MaxLengthFilter(2));
        }

         super.setupViews(context, attrs);

        // Both fields share the Enter handling, so Enter in either one validates the whole amount.
        firstEditText.setOnKeyListener(new EnterKeyListener());
        secondEditText.setOnKeyListener(new EnterKeyListener());

        if (!TextUtils.isEmpty(captionText)) {
            GBTextView caption = (GBTextView) findViewById(R.id.caption);
            caption.setText(captionText);
        }
    }

    @Override
    public void setFocusChangedListener() {
        // Only the whole-part field takes the inherited listener; a View keeps a single focus
        // listener, so setting it on the decimal field would replace the padding listener from
        // setupViews.
        firstEditText.setOnFocusChangeListener(focusChangeListener);
    }

    @Override
    public final String getValueText() {
        String value = firstEditText.getText().toString();

        // When the whole part equals StringTable string 4786, string 4787 takes its place in front
        // of the decimal text; otherwise the two texts are joined with string 4788. readValue
        // parses this result, and anything that is not a BigDecimal literal makes the checks fail.
        if (StringTable.get(4786).equals(value)) {
            return StringTable.get(4787) + secondEditText.getText().toString();
        } else {
            return firstEditText.getText().toString() + StringTable.get(4788)
                    + secondEditText.getText().toString();
        }
    }

    /**
     * Picks the pattern by mode; the focus listener passes it to updateIcon after a valid entry.
     */
    public final String getAmountPattern() {
        if (withThreeDigit) {
            return StringTable.get(4790);
        } else {
            return StringTable.get(4789);
        }
    }

    /**
     * Returns null rather than throwing when the joined text is not a number; callers compare the
     * result inside try blocks, so null ends as a caught NullPointerException and a failed check.
     */
    private BigDecimal readValue() {
        String value = getValueText();
        BigDecimal bigValue = null;

        try {
            bigValue = new BigDecimal(value);
        } catch (Exception e) {
        }

        return bigValue;
    }

    public void setAmount(BigDecimal value) {
        final String defaultBigAmount = StringTable.get(4798);
        final String defaultSmallAmount = StringTable.get(4799);
        final String emptyPart = StringTable.get(4800);

        // A negative amount is not shown: the whole part gets the StringTable empty-part string
        // and the decimal part the mode's default. Zero, positive values and null go to the split
        // branch.
        if (null != value && BigDecimal.ZERO.compareTo(value) > 0) {

            if (withThreeDigit) {
                setValueText(emptyPart, defaultBigAmount);
            } else {
                setValueText(emptyPart, defaultSmallAmount);
            }
        } else {

            // A null value becomes the four-letter text null here.
            String valueText = String.valueOf(value);

            // String.split reads the StringTable separator as a regular expression, not as literal
            // text.
            String[] valParts = valueText.split(StringTable.get(4801));

            if (valParts == null) {
                if (withThreeDigit) {
                    setValueText(emptyPart, defaultBigAmount);
                } else {
                    setValueText(emptyPart, defaultSmallAmount);
                }

            } else {
                // One part means the separator did not match, so the decimal field gets the mode's
                // default.
                if (valParts.length == 1) {
                    if (valParts[0] == null || emptyPart.equals(valParts[0].trim())) {
                        valParts[0] = emptyPart;
                    }

                    if (withThreeDigit) {
                        setValueText(valParts[0], defaultBigAmount);
                    } else {
                        setValueText(valParts[0], defaultSmallAmount);
                    }

                } else if (valParts.length == 2) {

                    // With two parts, a missing or empty decimal takes the mode's default. Short
                    // decimals get a suffix: one- or two-character decimals in three-digit mode,
                    // one-character decimals in normal mode. Longer decimals are written
                    // unchanged.
                    if (valParts[0] == null || emptyPart.equals(valParts[0].trim())) {
                        valParts[0] = emptyPart;
                    }

                    if (withThreeDigit) {
                        if (valParts[1] == null || emptyPart.equals(valParts[1].trim())) {
                            valParts[1] = defaultBigAmount;
                        } else {

                            if (valParts[1].length() == 1) {
                                valParts[1] = valParts[1] + defaultSmallAmount;
                            } else if (valParts[1].length() == 2) {
                                valParts[1] = valParts[1] + StringTable.get(4802);
                            }
                        }

                    } else {
                        if (valParts[1] == null || emptyPart.equals(valParts[1].trim())) {
                            valParts[1] = defaultSmallAmount;
                        } else {
                            if (valParts[1].length() == 1) {
                                valParts[1] = valParts[1] + StringTable.get(4802);
                            }
                        }
                    }

                    setValueText(valParts[0], valParts[1]);
                }

            }
        }

        // Runs for every input, including a split into three or more parts, which leaves both
        // fields unchanged.
        updateIcon(withThreeDigit ? StringTable.get(4804) : StringTable.get(4803));

    }

    public void setNewFilterForAmountFirstEditText(InputFilter filter) {
        // The empty array drops every earlier filter, including the AmountInputFilter from
        // setupViews, before the new one is added.
        firstEditText.setFilters(new InputFilter[0]);

        addInputFilter(firstEditText, filter);

    }

    @Override
    public final EditText getInputField() {
        return firstEditText;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public final boolean isValid() {

        // With allowEmpty, the zero and decimal checks are skipped entirely.
        if (allowEmpty) {
            return super.isValid();
        }

        if (null != firstEditText.getText().toString()) {
            String firstText = firstEditText.getText().toString().trim();
            // Any whole part other than StringTable string 4795 is judged by value: readValue must
            // parse and be above zero. BigDecimal.compareTo ignores scale, so 0.00 and 0 both
            // count as zero and fail.
            if (!StringTable.get(4795).equals(firstText)) {
                int compareResult;
                try {
                    compareResult = readValue().compareTo(BigDecimal.ZERO);
                } catch (Exception ex) {
                    return false;
                }

                if (compareResult <= 0) {
                    return false;
                }
                return super.isValid();
            }
        }

        // When the whole part equals string 4795, only the decimal text is judged: in each mode a
        // text equal to that mode's StringTable string fails, and a disabled decimal field fails
        // outright.
        if (!withThreeDigit && secondEditText.isEnabled()) {
            String secondText = secondEditText.getText().toString().trim();
            if (StringTable.get(4796).equals(secondText)) {
                return false;
            }
        }

        if (secondEditText.isEnabled()) {
            if (withThreeDigit && secondEditText.isEnabled()) {
                String secondText = secondEditText.getText().toString().trim();
                if (StringTable.get(4797).equals(secondText)) {
                    return false;
                }
            }
            return super.isValid();
        }

        return false;
    }


    @Override
    public final boolean validate() {
        // validate repeats the focus-loss padding with StringTable strings 4791 to 4794 before
        // judging, so a direct call also completes the decimal text.
        String defaultBigAmount = StringTable.get(4791);
        String defaultSmallAmount = StringTable.get(4792);
        String placeholder = StringTable.get(4793);

        // Pad the decimal part to its full length
        if (secondEditText.isEnabled()) {
            String padding = StringTable.get(4794);
            if (withThreeDigit) {
                if(secondEditText.getText().toString().trim().equals(placeholder)){
                    secondEditText.setText(defaultBigAmount);
                }else{
                    if(secondEditText.getText().toString().trim().length() == 1) {
                        secondEditText.setText( secondEditText.getText().toString().trim() + defaultSmallAmount);
                    } else if(secondEditText.getText().toString().trim().length() == 2) {
                        secondEditText.setText( secondEditText.getText().toString().trim() + padding);
                    }
                }

            } else {

                if(secondEditText.getText().toString().trim().equals(placeholder)){
                    secondEditText.setText(defaultSmallAmount);
                }else{
                    if(secondEditText.getText().toString().trim().length() == 1) {
                        secondEditText.setText( secondEditText.getText().toString().trim() + padding);
                    }
                }

            }
        }

        // Returns only after the padding above, so the decimal field is completed even with
        // allowEmpty.
        if (allowEmpty) {
            return super.validate();
        }

        // A whole part other than the placeholder is judged by value: if it is unparseable or not
        // above zero, emptyValueText is shown and false returned; otherwise the superclass
        // decides.
        if (null != firstEditText.getText().toString()
                && !placeholder.equals(firstEditText.getText().toString().trim())) {
            try{

                if(readValue().compareTo(BigDecimal.ZERO) <= 0){
                    showError(emptyValueText);
                    return false;
                }

            }catch(Exception ex) {
                showError(emptyValueText);
                return false;

            }
            return super.validate();
        }

        // && binds tighter than ||, so this fails in any of three cases: normal mode with the
        // decimal equal to the small default, a disabled decimal field, or three-digit mode with
        // the decimal equal to the big default.
        if (!withThreeDigit && secondEditText.isEnabled()
                && defaultSmallAmount.equals(secondEditText.getText().toString().trim())
                || !secondEditText.isEnabled()
                || withThreeDigit && secondEditText.isEnabled()
                && defaultBigAmount.equals(secondEditText.getText().toString().trim())) {
            showError(emptyValueText);
            return false;
        }

        return super.validate();
    }

    public void setValueText(String text1, String text2) {
        // Writes both texts without padding, validation or an icon update; setText does not fire
        // the decimal field's focus listener.
        firstEditText.setText(text1);

        secondEditText.setText(text2);

    }

    public void setDisabled(boolean disabled) {
        boolean enabled = !disabled;
        // Clearing checkOnFocusChanged stops focus-loss and Enter validation while disabled.
        // Enabling turns the decimal field on even if the pointceted attribute turned it off in
        // setupViews.
        setClickable(enabled);
        setCheckOnFocusChanged(enabled);
        setFocusable(enabled);
        firstEditText.setEnabled(enabled);
        secondEditText.setEnabled(enabled);
    }

    public void setKeyBoardBackPressCalled(OnBackPressCallback listener) {
        backPressCallback = listener;
    }

    public interface OnBackPressCallback {

    }

    public OnBackPressCallback backPressCallback;

    /**
     * Selects which of the two fields setNextFocusDownId and setImeOptions act on.
     */
    public enum Field {
        FIRST_TEXT, SECOND_TEXT
    }

    public void setDoublePartEnabilty(boolean b) {
        // While the decimal field is off, isValid and validate fail whenever the whole part is not
        // judged by value.
        secondEditText.setEnabled(b);
    }

    public final boolean isSecondFieldEnabled() {
        return secondEditText.isEnabled();
    }

    @Override
    public void setHelperObject(Object helperObject) {
        super.setHelperObject(helperObject);
    }

    public void setAllowEmpty(boolean value) {
        this.allowEmpty = value;
    }

    public void setZeroEnterAllowed(boolean value) {
        this.zeroEnterAllowed = value;
    }

    /**
     * Shows the currency text and, where the layout has them, the error and clear images; the null
     * checks skip any image the layout lacks.
     */
    public void setCurrency(String currency) {
        currencyView.setText(currency);
        currencyView.setVisibility(View.VISIBLE);
        ImageView imageArrow = (ImageView) findViewById(R.id.image_error);
        ImageView imageClear = (ImageView) findViewById(R.id.image_clear);
        if (imageArrow != null) {
            imageArrow.setVisibility(View.VISIBLE);
        }
        if (imageClear != null) {
            imageClear.setVisibility(View.VISIBLE);
        }
    }

    public void setLabelText(String labelText) {
        TextView tv = (TextView) findViewById(R.id.caption);
        tv.setText(labelText);
    }

    public void setValueText(BigDecimal value) {
        // CEILING rounds toward positive infinity: at scale 2, 12.341 becomes 12.35, and -12.349
        // becomes -12.34. Scale is 3 in three-digit mode and 2 otherwise. A null value throws.
        BigDecimal val = value.setScale(withThreeDigit ? 3 : 2, RoundingMode.CEILING);
        // With scale 2 or 3, this string is never in exponent form and always contains '.'. For
        // example, 7 at scale 2 gives "7.00", which splits into "7" and "00".
        String text = val.toEngineeringString();
        String val1 = text.substring(0, text.indexOf('.'));
        String val2 = text.substring(text.indexOf('.') + 1, text.length());

        setValueText(val1, val2);

        // Unlike setValueText(String, String), this also refreshes the icon with the mode's
        // pattern.
        updateIcon(withThreeDigit ? StringTable.get(4806) : StringTable.get(4805));

    }

    @Override
    public final EditText getEditText() {
        return firstEditText;
    }

    @Override
    public final View getBackgroundView() {
        return findViewById(R.id.white_background_layout);
    }

    public void setNextFocusDownId(Field field, int id) {
        // Only the chosen field gets the target id, but both fields switch their IME action to
        // NEXT.
        if (Field.FIRST_TEXT == field) {
            this.firstEditText.setNextFocusDownId(id);
        } else if (Field.SECOND_TEXT == field) {
            this.secondEditText.setNextFocusDownId(id);
        }

        this.firstEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        this.secondEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    public void setImeOptions(Field field, int id) {
        // A null field matches neither branch and changes nothing.
        if (Field.FIRST_TEXT == field) {
            this.firstEditText.setImeOptions(id);
        } else if (Field.SECOND_TEXT == field) {
            this.secondEditText.setImeOptions(id);
        }
    }

    public final void clearError() {
        // Hides the error line, drops focus and recolours the inner background layer with the
        // disabled colour.
        errorText.setText(StringTable.get(4807));
        errorText.setVisibility(View.GONE);
        clearFocus();

        if (findViewById(R.id.white_background_layout) != null) {
            LayerDrawable layerDrawable = (LayerDrawable) findViewById(R.id.white_background_layout)
                    .getBackground();
            GradientDrawable shape = (GradientDrawable) layerDrawable
                    .findDrawableByLayerId(R.id.amound_input_view_inside);
            // mutate gives this view its own drawable state, so the colour change does not reach
            // other views that share the same background resource.
            GradientDrawable gradientDrawable = (GradientDrawable) shape .mutate();
            gradientDrawable.setColor(getResources().getColor(R.color.bg_text_input_view_disabled));

        }

        updateIcon(withThreeDigit ? StringTable.get(4809) : StringTable.get(4808));
    }

    public void setWithThreeDigit(boolean value) {
        // Only the flag changes: the decimal width and length filter set in setupViews stay as
        // they were, while padding, validity, patterns and setScale use the new value at once.
        withThreeDigit = value;
    }

    /**
     * On Enter key-up, this validates, tells the validate listener on both outcomes, then moves
     * focus on. The key is consumed only when a next view is found.
     */
    final class EnterKeyListener implements OnKeyListener {
        @Override
        public final boolean onKey(View v, int keyCode, KeyEvent event) {

            // If the event is a key-up event on the "enter" button
            if ((event.getAction() == KeyEvent.ACTION_UP)
                    && (keyCode == KeyEvent.KEYCODE_ENTER) && checkOnFocusChanged) {
                // Perform action on key press

                if (validate()) {
                    if (null != validateListener) {
                        validateListener.onValidate();
                    }
                } else {

                    if (null != validateListener) {
                        validateListener.onValidate();
                    }

                }

                // This reads the AmountView's own next-focus id, set through
                // View.setNextFocusDownId(int); setNextFocusDownId(Field, int) sets ids on the
                // inner fields instead.
                if (getNextFocusDownId() != View.NO_ID) {

                    // Looked up in this view's own window, so any context, including a wrapped one,
                    // works here.
                    View nextFocusView = getRootView().findViewById(getNextFocusDownId());

                    if (nextFocusView != null) {

                        nextFocusView.setFocusable(false);
                        nextFocusView.setFocusableInTouchMode(false);
                        nextFocusView.requestFocus();
                        nextFocusView.setFocusable(true);
                        nextFocusView.setFocusableInTouchMode(true);
                        return true;
                    }
                } else {
                    // With no target set, focus is cleared and the event still returns unconsumed.
                    clearFocus();
                }

            }

            // Other keys, key-down events, disabled checking and a target id that finds no view
            // all return false, so normal key handling continues.
            return false;
        }
    }
}
