package common;

import o.InputValidator;

/**
 * The field is given no length of its own, so the minimum is one character: empty input fails
 * with the given message.
 */
public final class MinLengthInputValidator extends InputValidator {

    public MinLengthInputValidator(String message) {
        super(message);
    }
}
