package o;

/**
 * An e-mail to write: the address, the subject and the body.
 */
public final class EmailResult extends values {
    private final String to;
    private final String subject;
    private final String body;

    EmailResult(String to, String subject, String body) {
        super(unnamed.ResultType.EMAIL_ADDRESS);
        this.to = to;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final String valueOf() {
        StringBuilder result = new StringBuilder(30);
        appendLines(result, to, subject, body);
        return result.toString();
    }
}
