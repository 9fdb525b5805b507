/*
 * One shared instance exists, because the private constructor blocks creating any other.
 */
package app;

public final class EmptyObject {
    public static final EmptyObject INSTANCE =
            new EmptyObject();
    private EmptyObject() {}
}
