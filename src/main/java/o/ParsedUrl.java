package o;

/**
 * A mailto link: the address, the subject and the body.
 */
public final class ParsedUrl extends values {
    private final String to;
    private final String subject;
    private final String body;

    ParsedUrl(String to, String subject, String body) {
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
