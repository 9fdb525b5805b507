package common;

import o.InputValidator;

/**
 * The card security code: the joined value must hold exactly three digits, one per field.
 */
public final class CvcValidator extends InputValidator {

    public CvcValidator(String message) {
        super(message);
    }

    @Override
    public InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (result.valid && input.replaceAll("[^0-9]", "").length() != 3) {
            result.valid = false;
            result.value = this.fallback;
        }
        return result;
    }
}
