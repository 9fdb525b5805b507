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
        if (result.valid && !isLettersAndSpaces(input)) {
            result.valid = false;
            result.value = this.fallback;
        }
        return result;
    }

    /** Whether the name holds letters and spaces only. */
    public static boolean isLettersAndSpaces(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetter(c) && c != ' ') {
                return false;
            }
        }
        return true;
    }
}
