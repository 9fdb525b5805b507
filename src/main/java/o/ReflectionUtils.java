/*
 * Reads a system property by reflection. It loads a class named in the string table, creates it
 * with its no-arg constructor, and calls a method on it that takes one String argument. Every
 * failure is logged, and the result is null whenever the call fails or does not return a String.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import hooks.android.StringTable;

public final class ReflectionUtils {
    /**
     * Uses getMethod, so only public methods, inherited ones included, are found. A null class
     * throws. A missing method, an access failure, a bad argument or an exception thrown inside
     * the target is logged and returns null.
     */
    private static Object invokeMethod(Class<?> cls, Object obj, String str, Class<?>[] clsArr, Object[] objArr) throws Exception {
        String tag = StringTable.get(3266);
        if (cls == null) {
            throw new Exception(StringTable.get(3271));
        }
        int length = clsArr.length;
        int argsLength = objArr.length;
        try {
            Method method = cls.getMethod(str, clsArr);
            try {
                return method.invoke(obj, objArr);
            } catch (IllegalAccessException e) {
                StringBuilder sb = new StringBuilder(StringTable.get(3269));
                sb.append(e.getMessage());
                Log.e(tag, sb.toString());
                return null;
            } catch (IllegalArgumentException e) {
                StringBuilder sb = new StringBuilder(StringTable.get(3268));
                sb.append(e.getMessage());
                Log.e(tag, sb.toString());
                return null;
            } catch (InvocationTargetException e) {
                StringBuilder sb = new StringBuilder(StringTable.get(3267));
                sb.append(e.getMessage());
                Log.e(tag, sb.toString());
                return null;
            }
        } catch (NoSuchMethodException e) {
            StringBuilder sb = new StringBuilder(StringTable.get(3270));
            sb.append(e.getMessage());
            Log.e(tag, sb.toString());
            return null;
        }
    }

    public static String getSystemProperty(String str) {
        String result = null;
        // A null or empty key returns null without any reflection.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            Class[] clsArr = {String.class};
            Object[] objArr = {str};
            String className = StringTable.get(3272);
            String methodName = StringTable.get(3273);
            Class<?> cls = Class.forName(className);
            Object invokeMethod = invokeMethod(cls, cls.newInstance(), methodName, clsArr, objArr);
            // Results that are not Strings, including null, leave result as null.
            if (invokeMethod instanceof String) {
                result = (String) invokeMethod;
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder(StringTable.get(3274));
            sb.append(e.getMessage());
            Log.e(StringTable.get(3275), sb.toString());
        }
        return result;
    }
}
