package o;

/**
 * What a BaseBuilder builds its text for; the builder keeps it and hands it to subclasses through
 * getHost.
 */
public interface TextHost {
}
