package o;

/**
 * A post's author, source, link, title and time.
 */
abstract class Metadata {
    public abstract String getAuthor();

    public abstract String getSource();

    public abstract String getLink();

    public abstract String getTitle();

    public abstract long getTimestamp();
}
