package o;

/**
 * A task that completes later with a TResult or an exception.
 */
public abstract class setNonPrimaryAlpha<TResult> {
}
