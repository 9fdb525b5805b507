package o;

/**
 * What a call came to; ThrowableWrapper is the kind that holds the failure.
 */
public abstract class Outcome<T> {
    Outcome(byte b) {
    }
}
