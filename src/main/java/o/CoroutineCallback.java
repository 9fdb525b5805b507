package o;

/**
 * Where a suspended call resumes with its value of type T.
 */
public interface CoroutineCallback<T> {
}
