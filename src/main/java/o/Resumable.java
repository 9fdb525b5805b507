package o;

/**
 * The rest of a suspended call: it goes on when given its result, a value or a failure wrapped
 * the way Result wraps it. getContext gives the context it runs in.
 */
public interface Resumable<T> {
    SimpleInputView getContext();

    void resumeWith(Object result);
}
