package o;

/**
 * Receives the outcome R of a pending call.
 */
public interface nextSpanTransition<R extends getSpans> {
}
