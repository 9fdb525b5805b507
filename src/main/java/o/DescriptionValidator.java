package o;

/**
 * A description holds letters, digits and spaces only. Empty input fails through the base class;
 * any other character fails with the same message.
 */
public final class DescriptionValidator extends InputValidator {

    public DescriptionValidator(String message) {
        super(message);
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (result.valid) {
            for (int i = 0; i < input.length(); i++) {
                char c = input.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != ' ') {
                    result.valid = false;
                    result.value = this.fallback;
                    break;
                }
            }
        }
        return result;
    }
}
