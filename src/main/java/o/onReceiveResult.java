package o;

/**
 * Plain text that no other parser took.
 */
public final class onReceiveResult extends values {
    private final String text;

    onReceiveResult(String text) {
        super(unnamed.ResultType.TEXT);
        this.text = text;
    }

    @Override
    public final String valueOf() {
        return text;
    }
}
