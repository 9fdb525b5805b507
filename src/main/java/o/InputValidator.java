/*
 * Base validator: null or empty input is invalid and carries the fallback as its value, while
 * anything else is valid with a null value; subclasses call this first and refine the result.
 */
package o;

import android.text.TextUtils;

public class InputValidator {

    protected String fallback;

    public InputValidator() {}

    public InputValidator(String fallback) {
        this.fallback = fallback;
    }

    public InputValidator.ValidationResult validate(String string) {
        InputValidator.ValidationResult result = new ValidationResult();
        if (TextUtils.isEmpty(string)) {
            result.valid = false;
            result.value = this.fallback;
            return result;
        } else {
            result.valid = true;
            result.value = null;
            return result;
        }
    }

    /**
     * Non-static inner class, so each result is created from within a validator instance.
     */
    public final class ValidationResult {
        public boolean valid;
        public String value;

    }

}
