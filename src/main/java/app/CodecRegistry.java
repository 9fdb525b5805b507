/*
 * Static registry mapping string keys to Formatter callbacks that render an EntryValue as text.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class CodecRegistry {
    private static final Map<String, Formatter> registry = new HashMap<>();

    public interface Formatter {
        String format(final EntryValue p0);
    }

    /**
     * Registering again under the same key replaces the earlier formatter.
     */
    public static void register(final String s, final Formatter formatter) {
        CodecRegistry.registry.put(s, formatter);
    }

    /**
     * Returns the backing map itself, so callers can see and change every registration.
     */
    public static Map<String, Formatter> getRegistry() {
        return CodecRegistry.registry;
    }
}
