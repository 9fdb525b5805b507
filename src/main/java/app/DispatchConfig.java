package app;

import java.util.Set;

import o.ComponentRegistry;

/**
 * Dispatch settings: the HTTP status codes after which batching backs off, as the runtime's
 * dispatch settings parse them from ConfigFlags.fallbackResponseCodes. With none, hits always go
 * one by one.
 */
public final class DispatchConfig {
    private final ComponentRegistry registry;

    DispatchConfig(ComponentRegistry registry) {
        this.registry = registry;
    }

    public final Set<Integer> getBackoffResponseCodes() {
        return this.registry.getSessionTracker().getCachedIds();
    }
}
