package common;

import o.InputValidator;

/**
 * Input longer than maxLength characters fails with the given message.
 */
public final class MaxLengthInputValidator extends InputValidator {

    private final int maxLength;

    public MaxLengthInputValidator(int maxLength, String message) {
        super(message);
        this.maxLength = maxLength;
    }

    @Override
    public InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (result.valid && input.length() > this.maxLength) {
            result.valid = false;
            result.value = this.fallback;
        }
        return result;
    }
}
