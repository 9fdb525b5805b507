package common;

import o.InputValidator;
import o.SharedPreferencesMigration2;

/**
 * Accepts an input whose length lies between the two bounds, both included. An empty input fails
 * with the same message; the length check itself is handed on to SharedPreferencesMigration2.
 */
public class LengthValidator extends InputValidator {
    private final SharedPreferencesMigration2 lengthCheck;

    public LengthValidator(int minLength, int maxLength, String message) {
        super(message);
        this.lengthCheck = new SharedPreferencesMigration2(minLength, maxLength, message);
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        return result.valid ? this.lengthCheck.validate(input) : result;
    }
}
