/*
 * Stand-in for the AppGallery Connect core instance (vendor code, not served; the tree's own
 * DefaultServiceInstance is its fuller form but its closure is not in the build yet): hands out
 * the services its callers ask for and the connect configuration.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private final ConfigStore config = new ConfigStore();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
        services.put(TokenService.class, new TokenService());
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<? super T> clazz) {
        return (T) services.get(clazz);
    }

    public ConfigStore getConfig() {
        return config;
    }

    /** The instance's name, which names its storage folders. */
    public String getName() {
        return "DEFAULT_INSTANCE";
    }
}
