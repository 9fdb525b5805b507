package o;

/**
 * A URI, with the title given beside it if any.
 */
public final class fromMediaItem extends values {
    private final String uri;
    private final String title;

    fromMediaItem(String uri, String title) {
        super(unnamed.ResultType.URI);
        this.uri = uri;
        this.title = title;
    }

    @Override
    public final String valueOf() {
        StringBuilder result = new StringBuilder(30);
        appendLines(result, title, uri);
        return result.toString();
    }
}
