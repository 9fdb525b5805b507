package o;

/**
 * A name holds letters and spaces only. Empty input fails through the base class; any other
 * character fails with the same message.
 */
public final class NameValidator extends InputValidator {

    public NameValidator(String message) {
        super(message);
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (result.valid) {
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
