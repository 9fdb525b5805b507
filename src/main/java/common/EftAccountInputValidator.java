package common;

import o.InputValidator;

/**
 * An EFT account number is made of digits only. Empty input fails through the base class; any
 * other character fails with the same message.
 */
public final class EftAccountInputValidator extends InputValidator {

    public EftAccountInputValidator(String message) {
        super(message);
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (result.valid) {
            for (int i = 0; i < input.length(); i++) {
                if (!Character.isDigit(input.charAt(i))) {
                    result.valid = false;
                    result.value = this.fallback;
                    break;
                }
            }
        }
        return result;
    }
}
