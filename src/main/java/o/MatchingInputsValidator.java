/*
 * Requires two linked input views to hold the same value. After the base non-empty check, the
 * views' texts, not the validated string, are compared. Only two non-null, differing texts,
 * neither matching a fixed table string, give an invalid result carrying mismatchValue.
 */
package o;

import com.solrotro.android.widget.SimpleInputView;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

public final class MatchingInputsValidator extends InputValidator {
    private String mismatchValue;
    private final WeakReference<SimpleInputView> firstView;
    private final WeakReference<SimpleInputView> secondView;

    public MatchingInputsValidator(String mismatchValue, WeakReference<SimpleInputView> firstView, WeakReference<SimpleInputView> secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.mismatchValue = mismatchValue;
    }

    @Override
    public final InputValidator.ValidationResult validate(String validationString) {
        // Empty input fails here with the base class's fallback, which this constructor leaves
        // unset, so that result's value is null.
        InputValidator.ValidationResult result = super.validate(validationString);
        if (result.valid) {
            SimpleInputView first = this.firstView.get();
            SimpleInputView second = this.secondView.get();

            String firstValue = first.getValueText();
            String secondValue = second.getValueText();

            if (firstValue != null) {
                String ignoredValue = StringTable.get(20882);
                // Example: texts A and B fail; A and A, or A with a null second text, pass with a
                // null value.
                if (!firstValue.equals(ignoredValue) && secondValue != null && !secondValue.equals(ignoredValue)
                        && !firstValue.equals(secondValue)) {
                    result.value = this.mismatchValue;
                    result.valid = false;
                    return result;
                }
            }

            result.value = null;
            result.valid = true;
            return result;
        } else {
            return result;
        }
    }
}
