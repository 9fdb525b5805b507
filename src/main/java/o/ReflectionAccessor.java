package o;

import java.lang.reflect.AccessibleObject;

/**
 * Makes a reflected field, method or constructor usable regardless of its access modifier.
 */
abstract class ReflectionAccessor {
    private static final ReflectionAccessor INSTANCE = new AccessibleSetter();

    static ReflectionAccessor values() {
        return INSTANCE;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
