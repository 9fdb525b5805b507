/*
 * Looks up a class by name once, when this class is initialised, and resolve calls a named
 * no-argument method on it through reflection. If the class is absent, or if the call fails in any
 * way, resolve returns LifecycleDestroyedException.DEFAULT.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import hooks.android.StringTable;

final class PausingDispatcherKtwhenStateAtLeast2 {
    private static final Class<?> reflectedClass = loadTargetClass();

    private static Class<?> loadTargetClass() {
        try {
            return Class.forName(StringTable.getString(3965));
        } catch (ClassNotFoundException e) {
            // A missing class leaves reflectedClass null, which resolve checks first.
            return null;
        }
    }

    public static LifecycleDestroyedException resolve() {
        if (reflectedClass != null) {
            try {
                return invokeStaticMethod(StringTable.getString(3966));
            } catch (Exception e) {
                // Catches a missing method, a failed call, a result of the wrong type, and a
                // non-static method invoked with a null receiver.
                return LifecycleDestroyedException.DEFAULT;
            }
        } else {
            return LifecycleDestroyedException.DEFAULT;
        }
    }

    private static final LifecycleDestroyedException invokeStaticMethod( String methodName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getDeclaredMethod finds only methods declared on that class itself, not inherited ones.
        Method method = reflectedClass.getDeclaredMethod(methodName);
        return (LifecycleDestroyedException) method.invoke((Object) null);
    }
}
