package common;

/**
 * Input longer than maxLength characters fails with the given message; so does empty input.
 */
public final class MaxLengthInputValidator extends LengthValidator {

    public MaxLengthInputValidator(int maxLength, String message) {
        super(1, maxLength, message);
    }
}
