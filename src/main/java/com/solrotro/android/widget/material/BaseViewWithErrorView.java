/*
 * A vertical layout that holds an input child and an error TextView, which is added below it on
 * the first failure, and checks the text a subclass returns from currentText. validate runs each
 * InputValidator in list order, shows the first failing message through showError and stops. When
 * all pass, it hides the error text and returns the optional Validator's answer, or true. The
 * addView overrides keep non-TextView children ahead of the error text and throw once two children
 * are present.
 */
package com.solrotro.android.widget.material;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import hooks.android.StringTable;

import o.InputValidator;

public abstract class BaseViewWithErrorView extends LinearLayout {
    
    public interface Listener {
    }

    public interface Validator {
        public boolean validate();
    }

    public interface ErrorMarker {
    }
    
    /**
     * Read by focusListener: when true, losing focus runs validate.
     */
    protected boolean validateOnFocusLost = true;

    /**
     * These three values are only tested for null in validate, where each non-null combination
     * adds another result to the check chain.
     */
    protected Object primaryValue;
    protected Object secondaryValue;
    protected Object currentValue = null;
    
    public Listener listener;
    public Validator validator;
    public ErrorMarker error;

    protected OnFocusChangeListener focusListener;

    public BaseViewWithErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs validate when the view it is registered on loses focus and validateOnFocusLost is
        // set; the boolean it returns is dropped here.
        focusListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (validateOnFocusLost && hasFocus == false) {
                    validate();

                    if (error != null) {
                    }
                }
            }
        };

        // Vertical orientation stacks the error text beneath the input once showError adds it.
        this.setOrientation(LinearLayout.VERTICAL);

        // Created but not attached; the first showError adds it through addView, which appends
        // TextViews at the end.
        errorView = new TextView(context);
        errorView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    }
    
    /**
     * Every validator sees the same currentText value, and a failure returns false at once, so
     * later validators and this.validator are skipped.
     */
    public final boolean validate() {
        if (validators != null) {
            for (InputValidator validator : validators) {
                InputValidator.ValidationResult fresult = validator.validate(currentText());

                InputValidator.ValidationResult sresult = null;
                if (primaryValue != null) {
                    // Results built here start valid with a null value, so in this code the
                    // branches below only return false through fresult.
                    sresult = validator.new ValidationResult();
                    sresult.valid = true;
                    sresult.value = null;
                }

                InputValidator.ValidationResult tresult = null;
                if (currentValue != null) {
                    tresult = validator.new ValidationResult();
                    tresult.valid = true;
                    tresult.value = null;
                }

                InputValidator.ValidationResult qresult = null;
                if (primaryValue != null && currentValue != null) {
                    qresult = validator.new ValidationResult();
                    qresult.valid = true;
                    qresult.value = null;
                }

                InputValidator.ValidationResult kresult = null;
                if (primaryValue != null && currentValue != null && secondaryValue != null) {
                    kresult = validator.new ValidationResult();
                    kresult.valid = true;
                    kresult.value = null;
                }

                InputValidator.ValidationResult lresult = null;
                if (currentValue != null && secondaryValue != null) {
                    lresult = validator.new ValidationResult();
                    lresult.valid = true;
                    lresult.value = null;
                }

                // Example: with validators [a, b], where a passes and b fails with value "Too
                // short", the loop moves past a, then shows "Too short" and returns false.
                if (fresult.valid == false) {
                    showError(fresult.value);
                    return false;
                } else if (fresult.valid && sresult != null && sresult.valid == false) {
                    showError(sresult.value);
                    return false;
                } else if (fresult.valid && (sresult == null || (sresult != null && sresult.valid)) && tresult != null && tresult.valid == false) {
                    showError(tresult.value);
                    return false;
                } else if (fresult.valid && (sresult == null || (sresult != null && sresult.valid)) && (tresult == null || (tresult != null && tresult.valid)) && qresult != null && qresult.valid == false) {
                    showError(qresult.value);
                    return false;
                } else if (fresult.valid && (sresult == null || (sresult != null && sresult.valid)) && (tresult == null || (tresult != null && tresult.valid)) && (qresult == null || (tresult != null && qresult.valid)) && kresult != null && kresult.valid == false) {
                    showError(kresult.value);
                    return false;
                } else if (fresult.valid && (sresult == null || (sresult != null && sresult.valid)) && (tresult == null || (tresult != null && tresult.valid)) && (qresult == null || (qresult != null && qresult.valid)) && (kresult == null || (kresult != null && kresult.valid)) && lresult != null && lresult.valid == false) {
                    showError(lresult.value);
                    return false;
                }
            }
        }

        // Only an error view already attached to a BaseViewWithErrorView is hidden; before the
        // first failure it has no parent and nothing changes.
        if (errorView.getParent() != null && errorView.getParent() instanceof BaseViewWithErrorView)
            errorView.setVisibility(View.GONE);

        // Reached only when every list validator passed or the list is null.
        if (this.validator != null)
            return this.validator.validate();
        else
            return true;
    }

    /**
     * The first call adds the error view through this.addView; later calls only set the text and
     * make it visible again after validate hid it.
     */
    private void showError(String text) {
        errorView.setText(text);
        if (errorView.getParent() != null && errorView.getParent() instanceof BaseViewWithErrorView) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            this.addView(errorView);
        }
    }

    /**
     * Supplies the text passed to each InputValidator.
     */
    public abstract String currentText();

    /**
     * When null, validate skips the list checks entirely.
     */
    public ArrayList<InputValidator> validators;
    private TextView errorView;

    // Non-TextView children are inserted before the error view
    @Override
    public void addView(View child) {
        // TextViews, including the error view and any EditText, are appended in place; other views
        // go to index 0 after a count check.
        if (child instanceof TextView) {
            super.addView(child);
            return;

        } else if (getChildCount() >= 2)
            throw new IllegalArgumentException(StringTable.get(25168));

        // Example: with only the error view attached the count is 1, so a new child passes and
        // lands above it; once the count reaches 2, a further non-TextView child throws.
        addView(child, 0);

        getChildCount();
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Same placement rules as addView(View), keeping the given layout params.
        if (child instanceof TextView) {
            super.addView(child, params);
            return;

        } else if (getChildCount() >= 2)
            throw new IllegalArgumentException(StringTable.get(25169));

        addView(child, 0, params);

        getChildCount();
    }

    // The saved state is always discarded
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
    }

}
