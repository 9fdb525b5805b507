/*
 * Keeps a fixed ProcessLifecycleInitializer as the default and, when the class loads, tries once
 * to build a second factory by reflection from a class named in the string table; getFactory fails
 * later if that attempt did not succeed.
 */
package o;

import java.lang.reflect.Constructor;

import hooks.android.StringTable;

/**
Holds a default factory and one loaded by reflection, if present.
*/
final class Factories {
    private static final ComponentFactory<?> DEFAULT = new ProcessLifecycleInitializer();

    private static final ComponentFactory<?> factory = createFactory();


    /**
     * Any failure in class lookup, construction or the cast yields null. The error only surfaces
     * when getFactory is called.
     */
    private static ComponentFactory<?> createFactory() {
        try {
            Class<?> targetClass = Class.forName(StringTable.getString(2365));
            Constructor<?> targetConstructor = targetClass.getDeclaredConstructor();
            Object result = targetConstructor.newInstance();
            return (ComponentFactory<?>) result;
        } catch (Exception e) {
            return null;
        }
    }


    static ComponentFactory<?> getDefaultFactory() {
        return DEFAULT;
    }


    static ComponentFactory<?> getFactory() {
        if (factory == null) {
            throw new IllegalStateException(StringTable.getString(2364));
        }
        return factory;
    }


}
