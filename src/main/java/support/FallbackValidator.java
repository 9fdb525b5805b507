package support;

import android.text.TextUtils;

import o.InputValidator;
import o.NameValidator;

/**
 * Format check for a name and surname: letters and spaces only. Empty input passes, so the
 * required check that follows it gives its own message.
 */
public final class FallbackValidator extends InputValidator {

    public FallbackValidator(String message) {
        super(message);
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        result.valid = true;
        if (!TextUtils.isEmpty(input) && !NameValidator.isLettersAndSpaces(input)) {
            result.valid = false;
            result.value = this.fallback;
        }
        return result;
    }
}
