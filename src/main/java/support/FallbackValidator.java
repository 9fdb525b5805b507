package support;

import android.text.TextUtils;

import o.InputValidator;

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
        if (!TextUtils.isEmpty(input)) {
            for (int i = 0; i < input.length(); i++) {
                char c = input.charAt(i);
                if (!Character.isLetter(c) && c != ' ') {
                    result.valid = false;
                    result.value = this.fallback;
                    break;
                }
            }
        }
        return result;
    }
}
