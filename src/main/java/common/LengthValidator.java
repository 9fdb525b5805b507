package common;

import o.InputValidator;

/**
 * Accepts an input whose length lies between the two bounds, both included. An empty input fails
 * with the same message.
 */
public final class LengthValidator extends InputValidator {
    private final int minLength;
    private final int maxLength;

    public LengthValidator(int minLength, int maxLength, String message) {
        super(message);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (result.valid && (input.length() < this.minLength || input.length() > this.maxLength)) {
            result.valid = false;
            result.value = this.fallback;
        }
        return result;
    }
}
