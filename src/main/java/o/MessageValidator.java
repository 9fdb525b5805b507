package o;

/**
 * Only the base check: empty input fails with the given message.
 */
public final class MessageValidator extends InputValidator {

    public MessageValidator(String message) {
        super(message);
    }
}
