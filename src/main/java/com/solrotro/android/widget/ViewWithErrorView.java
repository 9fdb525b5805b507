/*
 * Base for a form field: a RelativeLayout that holds one input view and an error TextView. It runs
 * a list of InputValidator checks on the field's text, then shows or hides the error. The
 * constructors inflate and add the error text. If the subclass already exposes an EditText at that
 * point, they also hook the keyboard's DONE and NEXT actions to validate and move focus.
 * validate() shows the first failing validator's message through showError, or clears the error
 * through hideError and then asks the after-validate listener whether to allow the value. addView
 * places the two children, and the focus listener validates again when focus is lost.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.android.widget.material.GBEditText;

import java.util.ArrayList;

import hooks.android.StringTable;

import common.HasInputField;
import common.R;
import common.Validatable;

import o.InputValidator;

/**
 * Subclasses supply getValueText and attach focusChangeListener in setFocusChangedListener; the
 * input, edit text and background views come from the methods this class calls on itself.
 */
public abstract class ViewWithErrorView extends RelativeLayout implements HasInputField, Validatable {
    /**
     * Run in list order by validate and isValid; when null or empty, both pass on the validator
     * step.
     */
    public ArrayList<InputValidator> validators;
    protected TextView errorText;
    /**
     * While true, setupViews adds no editor listener, and focusNextField stops after focusing the
     * wrapper.
     */
    protected boolean focusLocked;
    protected boolean errorShown;
    /**
     * When false, the focus listener only reacts to focus gain and never validates on blur.
     */
    protected boolean checkOnFocusChanged = true;
    protected Object dataObject;
    protected Object dataSource;
    protected Object helperObject = null;
    public Marker marker;
    /**
     * When false, validate returns true at once and leaves any shown error as it is.
     */
    private boolean validatable = true;
    /**
     * Left-icon resource used while focused, or after hiding an error or losing focus when the
     * value is not empty.
     */
    protected int errorIconRes = R.drawable.ic_pen_active;
    /**
     * Left-icon resource used after hiding an error or losing focus when the value is empty.
     */
    protected int normalIconRes = R.drawable.ic_pen;
    /**
     * Left-icon resource set by showError.
     */
    protected int penIconRes = R.drawable.ic_pen_error;

    /**
     * Asked after all validators pass; a false answer makes validate return false even though no
     * error is shown.
     */
    public OnAfterValidateListener afterValidateListener;
    public ValidateListener validateListener;

    /**
     * Inflation constructor; builds the error view and the editor listener straight away.
     */
    public ViewWithErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    /**
     * Routes through init so subclasses can hook the three-argument path; the base init only calls
     * setupViews.
     */
    public ViewWithErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init(context, attrs, defStyle);
    }


    public ViewWithErrorView(Context c) {
        super(c);
        setupViews(c, null);
    }

    /**
     * Only changes which resources later icon swaps use; the icon currently shown stays until the
     * next swap.
     */
    protected void setCustomIconForPenImage(int errorIcon,
                                            int normalIcon,
                                            int penIcon) {
        this.errorIconRes = errorIcon;
        this.normalIconRes = normalIcon;
        this.penIconRes = penIcon;
    }

    public void setHelperObject(Object obj) {
        this.helperObject = obj;
    }

    protected void init(Context context, AttributeSet attrs, int defstyle) {
        setupViews(context, attrs);
    }

    /**
     * Runs from the constructor, after this class's field initializers but before any subclass
     * field initializers, so the editor listener is attached only if getInputField() already
     * returns a field at that moment.
     */
    protected void setupViews(Context context, AttributeSet attrs) {
        this.errorText = (TextView) View.inflate(context, R.layout.error_text_view, null);
        errorText.setVisibility(View.GONE);
        addView(errorText);

        // If its an native edittext version create listeners.
        if (!focusLocked && getInputField() != null) {
            // Making the wrapper focusable lets clearFocus and focus moves act on the wrapper
            // itself.
            this.setFocusableInTouchMode(true);
            this.setFocusable(true);
            final EditText inputField = getInputField();
            final ViewWithErrorView self = this;
            inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning false for DONE lets the editor's default handling run after
                    // validation. NEXT with no next-down id (View.NO_ID) is treated like DONE,
                    // except the keyboard is not forced closed.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // DONE asks a GBEditText to close the keyboard; focusNextField sets the
                        // same flag to false, so NEXT keeps it open.
                        if (inputField instanceof GBEditText) {
                            ((GBEditText) inputField).setForceCloseKeyboard(true);
                        }
                        self.validate();
                        self.clearFocus();
                    } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        if ((v.getNextFocusDownId() != View.NO_ID)) {
                            return focusNextField(inputField);
                        } else {
                            self.validate();
                            self.clearFocus();
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Validates and clears this field, then finds the view named by the input's next-down id in
     * the root view. It returns true when that view exists, which tells the editor listener the
     * NEXT action was handled.
     */
    protected final boolean focusNextField(EditText inputField) {
        boolean consumedEvent = false;
        if (inputField instanceof GBEditText) {
            ((GBEditText) inputField).setForceCloseKeyboard(false);
        }
        this.validate();
        this.clearFocus();
        // The next field is looked up in this view's own window, so any context, including a
        // wrapped one, works here.
        View v = getRootView().findViewById(inputField.getNextFocusDownId());
        if (v != null) {
            // With the wrapper unfocusable, requestFocus on a ViewGroup with the default
            // descendant focusability passes focus to a focusable child instead of stopping at the
            // wrapper.
            v.setFocusable(false);
            v.setFocusableInTouchMode(false);
            v.requestFocus();
            // Counts as handled once the view is found, whether or not its input ends up focused.
            consumedEvent = true;
            if (v instanceof ViewWithErrorView && ((ViewWithErrorView) v).focusLocked) {
                return true;
            }
            // The inner input gets focus first; the wrapper is then made focusable again, so later
            // moves can target it.
            if (v instanceof HasInputField && ((HasInputField) v).getInputField() != null) {
                ((ViewWithErrorView) v).getInputField().requestFocus();
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
            }
        }
        return consumedEvent;
    }

    /**
     * Compares the given text with the current value: for example, "abc" against a value of "abd"
     * picks errorIconRes, and equal strings pick normalIconRes. Nothing changes when the edit text
     * has no left drawable.
     */
    public final void updateIcon(String text) {
        if (getEditText().getCompoundDrawables()[0] != null) {
            if (!text.equals(getValueText())) {
                getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(errorIconRes), null, null, null);
            } else {
                getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(normalIconRes), null, null, null);
            }
        }
    }

    /**
     * Keeps the same list instance, so validators added later still go into it.
     */
    public void clearValidators() {
        if (validators != null && validators.size() != 0) {
            validators.clear();
        }
    }

    /**
     * Copies the existing filters and appends the new one last: with two filters already set, the
     * result has three, with the new one at index 2.
     */
    public static void addInputFilter(EditText editText, InputFilter filter) {
        InputFilter[] allFilters;
        InputFilter[] filters = editText.getFilters();
        if (filters != null) {
            allFilters = new InputFilter[filters.length + 1];
        } else {
            allFilters = new InputFilter[1];
        }
        int i;
        for (i = 0; i < filters.length; i++) {
            allFilters[i] = filters[i];
        }
        allFilters[i] = filter;
        editText.setFilters(allFilters);
    }


    /**
     * Returns false at the first failing validator, after showing its message. Only when every
     * validator passes is the error hidden and the listener asked.
     */
    @Override
    public boolean validate() {
        if (!validatable) {
            return true;
        }
        // Validators after the first failure are not run, so the shown message always comes from
        // the earliest failing one in list order.
        if (validators != null) {
            for (InputValidator v : validators) {
                InputValidator.ValidationResult result = v.validate(getValueText());
                InputValidator.ValidationResult dataObjectResult = null;
                InputValidator.ValidationResult helperObjectResult = null;
                InputValidator.ValidationResult dataAndHelperObjectResult = null;
                InputValidator.ValidationResult dataAndHelperDataSourceResult = null;
                InputValidator.ValidationResult helperDataSourceObjectResult = null;

                if (dataObject != null) {
                    dataObjectResult = v.new ValidationResult();
                    dataObjectResult.valid = true;
                    dataObjectResult.value = null;
                }
                // handle helperObject validator
                if (helperObject != null) {
                    // result unused
                    getValueText();
                    helperObjectResult = v.new ValidationResult();
                    helperObjectResult.valid = true;
                    helperObjectResult.value = null;
                }

                if (this.dataObject != null && this.helperObject != null) {
                    dataAndHelperObjectResult = v.new ValidationResult();
                    dataAndHelperObjectResult.valid = true;
                    dataAndHelperObjectResult.value = null;

                }

                if (this.dataObject != null && this.helperObject != null && dataSource != null) {
                    dataAndHelperDataSourceResult = v.new ValidationResult();
                    dataAndHelperDataSourceResult.valid = true;
                    dataAndHelperDataSourceResult.value = null;
                }

                if (this.helperObject != null && dataSource != null) {
                    // result unused
                    getValueText();
                    helperDataSourceObjectResult = v.new ValidationResult();
                    helperDataSourceObjectResult.valid = true;
                    helperDataSourceObjectResult.value = null;
                }

                // The validator's own result on the value text is checked first; its value field
                // holds the message passed to showError.
                if (!result.valid) {
                    this.showError(result.value);
                    return false;
                } else if (result.valid && dataObjectResult != null && !dataObjectResult.valid) {
                    this.showError(dataObjectResult.value);
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && helperObjectResult != null && !helperObjectResult.valid) {
                    this.showError(helperObjectResult.value);
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && (helperObjectResult == null || ((helperObjectResult != null && helperObjectResult.valid))) && dataAndHelperObjectResult != null && !dataAndHelperObjectResult.valid) {
                    this.showError(dataAndHelperObjectResult.value);
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && (helperObjectResult == null || ((helperObjectResult != null && helperObjectResult.valid))) && (dataAndHelperObjectResult == null || ((helperObjectResult != null && dataAndHelperObjectResult.valid))) && dataAndHelperDataSourceResult != null && !dataAndHelperDataSourceResult.valid) {
                    this.showError(dataAndHelperDataSourceResult.value);
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && (helperObjectResult == null || ((helperObjectResult != null && helperObjectResult.valid))) && (dataAndHelperObjectResult == null || ((dataAndHelperObjectResult != null && dataAndHelperObjectResult.valid))) && (dataAndHelperDataSourceResult == null || ((dataAndHelperDataSourceResult != null && dataAndHelperDataSourceResult.valid))) && helperDataSourceObjectResult != null && !helperDataSourceObjectResult.valid) {
                    this.showError(helperDataSourceObjectResult.value);
                    return false;
                }
            }
        }
        // hideError also clears focus, so a successful validate moves focus off the field.
        this.hideError();
        // The veto comes after the error is hidden, so a refused value is left without a visible
        // message.
        if (afterValidateListener != null) {
            if (!afterValidateListener.isAllowed()) {
                return false;
            }
        }
        return true;
    }

    public interface OnAfterValidateListener {
        boolean isAllowed();
    }

    public interface ValidateListener {
        void onValidate();
    }

    public interface Marker {
    }

    /**
     * Same checks in the same order as validate, but it changes no view state, ignores the
     * validatable flag and skips the after-validate listener.
     */
    public boolean isValid() {
        if (validators != null) {
            for (InputValidator v : validators) {
                InputValidator.ValidationResult result = v.validate(getValueText());
                InputValidator.ValidationResult dataObjectResult = null;
                InputValidator.ValidationResult helperObjectResult = null;
                InputValidator.ValidationResult dataAndHelperObjectResult = null;
                InputValidator.ValidationResult dataAndHelperDataSourceResult = null;
                InputValidator.ValidationResult helperDataSourceObjectResult = null;

                if (dataObject != null) {
                    dataObjectResult = v.new ValidationResult();
                    dataObjectResult.valid = true;
                    dataObjectResult.value = null;
                }
                // handle helperObject validator
                if (helperObject != null) {
                    // result unused
                    getValueText();
                    helperObjectResult = v.new ValidationResult();
                    helperObjectResult.valid = true;
                    helperObjectResult.value = null;
                }

                if (this.dataObject != null && this.helperObject != null) {
                    dataAndHelperObjectResult = v.new ValidationResult();
                    dataAndHelperObjectResult.valid = true;
                    dataAndHelperObjectResult.value = null;

                }

                if (this.dataObject != null && this.helperObject != null && dataSource != null) {
                    dataAndHelperDataSourceResult = v.new ValidationResult();
                    dataAndHelperDataSourceResult.valid = true;
                    dataAndHelperDataSourceResult.value = null;

                }

                if (this.helperObject != null && dataSource != null) {
                    // result unused
                    getValueText();
                    helperDataSourceObjectResult = v.new ValidationResult();
                    helperDataSourceObjectResult.valid = true;
                    helperDataSourceObjectResult.value = null;
                }

                if (!result.valid) {
                    return false;
                } else if (result.valid && dataObjectResult != null && !dataObjectResult.valid) {
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && helperObjectResult != null && !helperObjectResult.valid) {
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && (helperObjectResult == null || ((helperObjectResult != null && helperObjectResult.valid))) && dataAndHelperObjectResult != null && !dataAndHelperObjectResult.valid) {
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && (helperObjectResult == null || ((helperObjectResult != null && helperObjectResult.valid))) && (dataAndHelperObjectResult == null || ((helperObjectResult != null && dataAndHelperObjectResult.valid))) && dataAndHelperDataSourceResult != null && !dataAndHelperDataSourceResult.valid) {
                    return false;
                } else if (result.valid && (dataObjectResult == null || (dataObjectResult != null && dataObjectResult.valid)) && (helperObjectResult == null || ((helperObjectResult != null && helperObjectResult.valid))) && (dataAndHelperObjectResult == null || ((dataAndHelperObjectResult != null && dataAndHelperObjectResult.valid))) && (dataAndHelperDataSourceResult == null || ((dataAndHelperDataSourceResult != null && dataAndHelperDataSourceResult.valid))) && helperDataSourceObjectResult != null && !helperDataSourceObjectResult.valid) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Hook called by the focus listener on focus gain, after the icon swap; the base does nothing.
     */
    public void onFocusChanged(boolean b) {
    }

    /** Clears the shown error; subclasses reset their own views on top. */
    public void reset() {
        hideError();
    }

    /** Puts the text into the field's input, where it has one. */
    public void setText(String text) {
        if (getEditText() != null) {
            getEditText().setText(text);
        }
    }

    /** After a value change, a shown error is checked again, so it goes once the value is valid. */
    public void refreshErrorState() {
        if (isErrorShown()) {
            validate();
        }
    }

    /** Called by subclasses after their value changed; nothing to do here. */
    public void onValueChanged() {
    }

    /**
     * Sets the message and makes the error text visible, which is what isErrorShown and
     * refreshErrorState read. It then recolors the border and swaps the left icon.
     */
    public void showError(String error) {
        errorText.setText(error);
        errorText.setVisibility(View.VISIBLE);
        if (getBackgroundView() != null) {
            // Requires the background view's drawable to be a LayerDrawable with a
            // GradientDrawable layer under the id background_shape; otherwise the casts fail.
            LayerDrawable layers = (LayerDrawable) getBackgroundView().getBackground();
            GradientDrawable shape = (GradientDrawable) layers.findDrawableByLayerId(R.id.background_shape);
            ((GradientDrawable) shape.mutate()).setColor(getResources().getColor(R.color.input_border_error));
        }
        // The icon is swapped only when a left drawable is already present, so fields without one
        // keep none.
        if (getEditText() != null && getEditText().getCompoundDrawables()[0] != null) {
            getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(penIconRes), null, null, null);
        }
    }

    public View getErrorView() {
        return errorText;
    }

    /**
     * Drops the listeners and objects the field holds, when its page is destroyed.
     */
    public void release() {
        afterValidateListener = null;
        validateListener = null;
        dataObject = null;
        dataSource = null;
        helperObject = null;
    }

    /**
     * Reports focusLocked.
     */
    public final boolean isStateIconLocked() {
        return focusLocked;
    }

    /**
     * Error state lives only in the error view's visibility; there is no separate flag to keep in
     * step.
     */
    public final boolean isErrorShown() {
        return errorText.getVisibility() == View.VISIBLE;
    }

    /**
     * Undoes showError: clears the text, hides the view, restores the normal border color and
     * picks the icon from the current value. It also drops focus, so reset and a successful
     * validate both clear focus.
     */
    public void hideError() {
        errorText.setText(StringTable.get(14040));
        errorText.setVisibility(View.GONE);
        // Focus is dropped even when no error was shown.
        this.clearFocus();

        if (getBackgroundView() != null) {
            LayerDrawable layers = (LayerDrawable) getBackgroundView().getBackground();
            GradientDrawable shape = (GradientDrawable) layers.findDrawableByLayerId(R.id.background_shape);
            ((GradientDrawable) shape.mutate()).setColor(getResources().getColor(R.color.input_border_normal));
        }
        if (getEditText() != null && getEditText().getCompoundDrawables()[0] != null) {
            // A non-empty value keeps errorIconRes and an empty value shows normalIconRes,
            // matching the blur branch of the focus listener.
            if (!TextUtils.isEmpty(getValueText())) {
                getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(errorIconRes), null, null, null);
            } else {
                getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(normalIconRes), null, null, null);
            }
        }
    }

    /**
     * Accepts at most two children: the error text and one input view, in either order. A third
     * call throws.
     */
    @Override
    public void addView(View child) {
        // The check counts existing children, so it fires on the third add.
        if (getChildCount() > 1) {
            throw new IllegalArgumentException(StringTable.get(14039));
        }
        // The error text is recognised by type and by the id R.id.error_text. Views of any other
        // kind take the else branch.
        if (child instanceof TextView && child.getId() == R.id.error_text) {
            if (getChildCount() == 1) {
                View loadedChild = getChildAt(0);
                // The first child gets its hash code as its id, so the BELOW rule has an id to
                // refer to even if none was set.
                loadedChild.setId(loadedChild.hashCode());
                LayoutParams params = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.BELOW, loadedChild.getId());
                super.addView(child, params);
                // The focus listener is attached only when the error text joins an existing first
                // child.
                setFocusChangedListener();
            } else {
                LayoutParams params = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                super.addView(child, params);
            }
        } else {
            // When the error text is already in place, the input is laid out above it by its id;
            // otherwise it is pinned to the top.
            if (getChildCount() == 1) {
                View loadedChild = getChildAt(0);

                LayoutParams params = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // This rule refers to the first child's current id, so that child must have a real
                // id for the placement to hold.
                params.addRule(RelativeLayout.ABOVE, loadedChild.getId());
                super.addView(child, params);
            } else {
                LayoutParams params = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                super.addView(child, params);
            }
        }
    }


    // abstract methods
    public abstract String getValueText();

    // implemented methods.
    public void setCheckOnFocusChanged(boolean checkIt) {
        this.checkOnFocusChanged = checkIt;
    }

    /**
     * Swaps the left icon on focus changes. When checkOnFocusChanged is set, it also validates on
     * blur and notifies the validate listener.
     */
    protected View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (checkOnFocusChanged) {
                if (hasFocus) {
                    if (getEditText() != null && getEditText().getCompoundDrawables()[0] != null) {
                        getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(errorIconRes), null, null, null);
                    }
                    onFocusChanged(true);
                } else {
                    if (getEditText() != null && getEditText().getCompoundDrawables()[0] != null) {
                        if (!TextUtils.isEmpty(getValueText())) {
                            getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(errorIconRes), null, null, null);
                        } else {
                            getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(normalIconRes), null, null, null);
                        }
                    }
                    // Validation on blur runs after the icon swap, so a failing value ends with
                    // penIconRes from showError.
                    validate();
                    view.clearFocus();
                    // The validate listener is told after validation and focus clearing, whatever
                    // the result was.
                    if (validateListener != null) {
                        validateListener.onValidate();
                    }
                }
            } else {
                // With checks off, blur does nothing: no icon change and no validation.
                if (hasFocus) {
                    if (getEditText() != null && getEditText().getCompoundDrawables()[0] != null) {
                        getEditText().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(errorIconRes), null, null, null);
                    }
                    onFocusChanged(true);
                }
            }

        }
    };

    /**
     * Called by addView once the error text is placed below the first child; subclasses attach
     * focusChangeListener to their input here.
     */
    public abstract void setFocusChangedListener();

    public void setAfterValidateCalledListener(OnAfterValidateListener l) {
        this.afterValidateListener = l;
    }

    public void setValidateCalled(ValidateListener listener) {
        this.validateListener = listener;
    }

    /**
     * Passes an empty state to the base class, so any saved state in the parcel is not applied to
     * this view.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
    }

    public final Object getDataObject() {
        return dataObject;
    }

    /**
     * Only a non-null value is tested in validate and isValid; setting null drops it from the
     * checks.
     */
    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public final Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Read by validate only; isValid does not consult it.
     */
    public void setIsValidatableComponent(boolean isValidatableComponent) {
        this.validatable = isValidatableComponent;
    }

    public boolean isValidatableComponent() {
        return validatable;
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
    }

}
