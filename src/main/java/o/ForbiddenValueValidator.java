/*
 * Adds one exact-match rejection after the inherited validate, and gives the fallback value when
 * the input equals the configured string.
 */
package o;

// Rejects one specific input on top of the base validation.
public final class ForbiddenValueValidator extends InputValidator {
    private String invalidString;
    private String fallbackValue;

    public ForbiddenValueValidator(String invalidString, String fallbackValue) {
        this.fallbackValue = fallbackValue;
        this.invalidString = invalidString;
        this.fallback = fallbackValue;
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        // A failure from the base check is passed on unchanged, so its value comes from the base
        // class.
        if (!result.valid) {
            return result;
        }

        // The comparison is exact and case-sensitive; "abc" does not match "ABC".
        if (this.invalidString.equals(input)) {
            result.valid = false;
            result.value = this.fallbackValue;
        }

        return result;
    }
}
