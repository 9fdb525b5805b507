/*
 * Rejects input when two linked input views hold the same value. The base non-empty check runs
 * first, and then the views' texts, not the validated string, decide the result. Only an equal,
 * non-null pair that does not match a fixed table string gives an invalid result carrying
 * fallbackValue.
 */
package o;

import com.solrotro.android.widget.SimpleInputView;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

public final class DistinctInputsValidator extends InputValidator {

    private String fallbackValue;
    private final WeakReference<SimpleInputView> firstView;
    private final WeakReference<SimpleInputView> secondView;

    public DistinctInputsValidator(String fallback, WeakReference<SimpleInputView> targetAmountView, WeakReference<SimpleInputView> targetCurrencyCodeView) {
        firstView = targetAmountView;
        secondView = targetCurrencyCodeView;
        fallbackValue = fallback;
    }

    @Override
    public final InputValidator.ValidationResult validate(String s) {
        // Empty input fails here with the base class's fallback, which this constructor leaves
        // unset, so that result's value is null.
        InputValidator.ValidationResult result = super.validate(s);
        if (result.valid) {
            SimpleInputView first = (SimpleInputView)this.firstView.get();
            SimpleInputView second = (SimpleInputView)this.secondView.get();
            String firstValue = first.getValueText();
            String secondValue = second.getValueText();

            if (firstValue == null) {
                result.value = null;
                result.valid = true;
                return result;
            }
            String ignoredValue = StringTable.get(5132);
            // Example: texts A and A give an invalid result with fallbackValue; A and B, or A with
            // a null second text, give a valid result with a null value.
            if (firstValue.equals(ignoredValue)
                    || secondValue == null || secondValue.equals(ignoredValue) || !firstValue.equals(secondValue)) {
                result.value = null;
                result.valid = true;
                return result;
            } else {
                result.value = this.fallbackValue;
                result.valid = false;
                return result;
            }
        } else {
            return result;
        }
    }

}
