package o;

import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import hooks.android.StringTable;

/**
 * Calls a non-public {@link ViewGroup} method taking a boolean through reflection.
 */
public class ViewGroupReflection {
    /**
     * The flag is set even after a failed lookup, so a missing method is looked up only once.
     */
    private static boolean initialized = false;
    private static Method hiddenMethod = null;

    /**
     * Looks the method up once and calls it; failures are only logged.
     *
     * @param viewGroup ViewGroup to call the method on
     * @param value argument passed to the method
     */
    public static void invokeHidden(ViewGroup viewGroup, boolean value) {
        String tag = StringTable.get(22397);
        lookupMethod();
        // When the lookup failed, the call does nothing and logs nothing further.
        if (hiddenMethod != null) {
            try {
                hiddenMethod.invoke(viewGroup, value);
            } catch (IllegalAccessException e) {
                Log.i(tag, StringTable.get(22399), e);
            } catch (InvocationTargetException e) {
                Log.i(tag, StringTable.get(22398), e);
            }
        }
    }

    private static void lookupMethod() {
        if (!initialized) {
            try {
                hiddenMethod = ViewGroup.class.getDeclaredMethod(StringTable.get(22400), boolean.class);
                // Needed because the method is not public; without it, invoke throws
                // IllegalAccessException.
                hiddenMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(StringTable.get(22401), StringTable.get(22402), e);
            }
            initialized = true;
        }
    }
}
