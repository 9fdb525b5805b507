package support;

import o.InputValidator;

/**
 * A field that must not be left empty: empty input fails with the given message.
 */
public class RequiredValidator extends InputValidator {

    public RequiredValidator(String message) {
        super(message);
    }
}
