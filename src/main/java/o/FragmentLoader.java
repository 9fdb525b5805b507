/*
 * Resolves fragment classes by name through a static cache keyed first by class loader, then by
 * class name, and instantiates them through a public no-argument constructor. isFragmentClass and
 * loadFragmentClass both go through loadClass, and instantiate goes through loadFragmentClass, so
 * every lookup fills and reuses the same cache. Reflection failures come back as
 * Fragment.InstantiationException with the class name in the message.
 */
package o;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;

import hooks.android.w;

public class FragmentLoader {
    /**
     * The outer key is the loader, so classes with the same name from different loaders are cached
     * apart.
     */
    private static final LookupMap<ClassLoader, LookupMap<String, Class<?>>> classCache;

    static {
        classCache = new LookupMap<ClassLoader, LookupMap<String, Class<?>>>();
    }

    private static Class<?> loadClass(final ClassLoader classLoader, final String key) throws
            ClassNotFoundException {
        LookupMap<String, Class<?>> classByName =
                (LookupMap<String, Class<?>>) classCache.get(classLoader);
        if (classByName == null) {
            classByName = new LookupMap<String, Class<?>>();
            classCache.put(classLoader, classByName);
        }
        Class<?> clazz = classByName.get(key);
        if (clazz == null) {
            // Passing false loads the class without running its static initializers; if it is not
            // found the exception escapes before anything is cached, so a later lookup tries
            // again.
            clazz = Class.forName(key, false, classLoader);
            classByName.put(key, clazz);
        }
        return clazz;
    }

    static boolean isFragmentClass(final ClassLoader classLoader, final String className) {
        try {
            // A class that cannot be found gives false rather than an exception, and so does a
            // found class that is not a Fragment subtype.
            return Fragment.class.isAssignableFrom(loadClass(classLoader, className));
        } catch (final ClassNotFoundException ex) {
            return false;
        }
    }

    public static Class<? extends Fragment> loadFragmentClass(final ClassLoader classLoader,
                                                              final String className) {
        final String prefix = w.a(17773);
        try {
            return (Class<? extends Fragment>) loadClass(classLoader, className);
        } catch (final ClassNotFoundException ex) {
            throw new Fragment.InstantiationException(prefix + className + w.a(17775), ex);
        } catch (final ClassCastException ex2) {
            throw new Fragment.InstantiationException(prefix + className + w.a(17774), ex2);
        }
    }

    public Fragment instantiate(final ClassLoader classLoader, final String className) {
        final String suffix = w.a(17776);
        final String prefix = w.a(17777);
        try {
            // Only a public no-argument constructor qualifies, since getConstructor finds public
            // constructors only; otherwise NoSuchMethodException is reported with its own message
            // suffix.
            return loadFragmentClass(classLoader, className).getConstructor((Class<?>[]) new Class[0]).newInstance(new Object[0]);
        } catch (final java.lang.InstantiationException ex) {
            throw new Fragment.InstantiationException(prefix + className + suffix, ex);
        } catch (final IllegalAccessException ex2) {
            throw new Fragment.InstantiationException(prefix + className + suffix, ex2);
        } catch (final NoSuchMethodException ex3) {
            throw new Fragment.InstantiationException(prefix + className + w.a(17779), ex3);
        } catch (final InvocationTargetException ex4) {
            throw new Fragment.InstantiationException(prefix + className + w.a(17778), ex4);
        }
    }
}
