package o;

/**
 * The module an HttpCall is made for; the call keeps it and hands it on.
 */
public interface CallContext {
}
