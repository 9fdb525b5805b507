package app;

/**
 * A token that a TokenSource or TokenProvider task completes with.
 */
public abstract class Token {
}
