package o;

/**
 * Accepts an input that matches the whole pattern. Null or empty input fails through the base
 * class; any failure carries the error message.
 */
public class PatternValidator extends InputValidator {
    private final String pattern;

    public PatternValidator(String pattern, String errorMessage) {
        super(errorMessage);
        this.pattern = pattern;
    }

    @Override
    public InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (result.valid && !input.matches(this.pattern)) {
            result.valid = false;
            result.value = this.fallback;
        }
        return result;
    }
}
