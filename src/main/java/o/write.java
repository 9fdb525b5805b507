package o;

/**
 * A text message to send: the number and the message.
 */
public final class write extends values {
    private final String number;
    private final String body;

    write(String number, String body) {
        super(unnamed.ResultType.SMS);
        this.number = number;
        this.body = body;
    }

    @Override
    public final String valueOf() {
        StringBuilder result = new StringBuilder(30);
        appendLines(result, number, body);
        return result.toString();
    }
}
