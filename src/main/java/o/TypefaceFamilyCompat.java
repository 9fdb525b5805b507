/*
 * Creates Typefaces through reflection. createTypeface wraps one font family object in a
 * one-element array of fontFamilyClass. It then calls createFromFamiliesMethod statically with
 * that array, a string from StringTable and two -1 ints. getAddFontFromBufferMethod looks up a
 * declared Typeface method, named by a StringTable entry, that takes an array of the given family
 * class, a String and two ints, and makes it accessible.
 */
package o;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ReflectiveTypefaceFactory;
import hooks.android.StringTable;

public class TypefaceFamilyCompat extends ReflectiveTypefaceFactory {
    @Override
    protected Typeface createTypeface(Object fontFamily) {
        try {
            Object fontFamilyArray = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(fontFamilyArray, 0, fontFamily);
            // The null receiver requires a static method. Reflection failures are rethrown as
            // unchecked RuntimeExceptions that wrap the cause.
            return (Typeface) this.createFromFamiliesMethod.invoke((Object) null, new Object[]{fontFamilyArray, StringTable.get(23042), -1, -1});
        } catch (IllegalAccessException e) {
            throw new RuntimeException((Throwable) e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException((Throwable) e2);
        }
    }

    @Override
    protected Method getAddFontFromBufferMethod(Class<?> fontFamily) throws NoSuchMethodException {
        // getDeclaredMethod also finds non-public methods, so setAccessible(true) is needed before
        // such a method can be invoked.
        Method addFontFromBufferMethod = Typeface.class.getDeclaredMethod(StringTable.get(23041), new Class[]{Array.newInstance(fontFamily, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        addFontFromBufferMethod.setAccessible(true);
        return addFontFromBufferMethod;
    }
}
