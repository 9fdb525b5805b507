/*
 * Keeps a default ExtensionAccess and one loaded by class name, both created once when the class
 * initializes; getFallback always has an instance, while requireLoadedImpl turns a failed load
 * into an IllegalStateException.
 */
package app;

import hooks.android.StringTable;

final class ExtensionAccessProvider {
    private static final ExtensionAccess<?> fallback = new DefaultExtensionAccess();
    private static final ExtensionAccess<?> impl = loadImpl();

    // Instantiated reflectively; null when the class can't be loaded.
    private static ExtensionAccess<?> loadImpl() {
        try {
            return (ExtensionAccess) Class.forName(StringTable.get(23081)).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static ExtensionAccess<?> getFallback() {
        return fallback;
    }

    static ExtensionAccess<?> requireLoadedImpl() {
        ExtensionAccess<?> loaded = impl;
        if (loaded != null) {
            return loaded;
        }
        // Because impl is computed only once, a failed load makes every later call throw as well.
        throw new IllegalStateException(StringTable.get(23082));
    }
}
