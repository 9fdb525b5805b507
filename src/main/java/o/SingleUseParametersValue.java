package o;

/**
 * The SingleUseParameters that valueOf builds: its five values as read, in key order.
 */
final class SingleUseParametersValue extends SingleUseParameters {
    private final String id;
    private final String author;
    private final String title;
    private final String description;
    private final long timestamp;

    SingleUseParametersValue(String id, String author, String title, String description, long timestamp) {
        this.id = id;
        this.author = author;
        this.title = title;
        this.description = description;
        this.timestamp = timestamp;
    }

    @Override
    public final String getAuthor() {
        return this.author;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
