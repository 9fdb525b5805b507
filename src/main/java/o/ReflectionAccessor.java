package o;

import java.lang.reflect.AccessibleObject;

/**
 * Makes a reflected field, method or constructor usable regardless of its access modifier.
 */
abstract class ReflectionAccessor {
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
