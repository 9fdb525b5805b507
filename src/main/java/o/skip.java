package o;

/**
 * Holds the value that a readUnsignedShort task reads when it runs.
 */
public final class skip {
    public volatile Object value;
}
