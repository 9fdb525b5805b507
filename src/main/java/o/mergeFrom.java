package o;

/**
 * A transport that events of type T are sent through.
 */
public interface mergeFrom<T> {
}
