/*
 * Exposes a single shared instance; the private constructor prevents creating more.
 */
package app;

public final class EmptyToken {
    public static final EmptyToken INSTANCE =
        new EmptyToken();

    private EmptyToken() {}
}
