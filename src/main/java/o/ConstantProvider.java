/*
 * Returns the object given at construction from valueOf and ignores the registry argument.
 */
package o;

/**
 * Provides the same value always.
 */
public final class ConstantProvider implements setLaunchTypeVariables {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object valueOf(sessionHasTimedOut registry) {
        return value;
    }
}
