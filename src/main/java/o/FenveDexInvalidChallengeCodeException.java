package o;

/**
 * A provider of T that a sessionHasTimedOut container hands out by class or key.
 */
public interface FenveDexInvalidChallengeCodeException<T> {
    T get();
}
