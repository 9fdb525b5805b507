/*
 * Stand-in for the AppGallery Connect core's instance registry (vendor code, not served; the
 * tree's app/DefaultServiceInstance is a fuller copy whose closure is not in the build yet). It
 * keeps one default instance, which hands out the services its callers ask for and the connect
 * configuration; init gives it the application context.
 */
package o;

import android.content.Context;

import app.TokenService;

import java.util.HashMap;
import java.util.Map;

public final class AppInstanceManager {
    private static final DefaultInstance defaultInstance = new DefaultInstance();

    private AppInstanceManager() {
    }

    public static void init(Context context) {
        defaultInstance.context = context.getApplicationContext();
    }

    public static AppInstance getInstance() {
        return defaultInstance;
    }

    /** Only the default configuration exists here. */
    public static AppInstance getInstance(InstanceConfig config) {
        return config == defaultInstance.config ? defaultInstance : null;
    }

    private static final class DefaultInstance extends AppInstance {
        Context context;
        final InstanceConfig config = new InstanceConfig();
        private final Map<Class<?>, Object> services = new HashMap<>();

        DefaultInstance() {
            services.put(TokenService.class, new TokenService());
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public InstanceConfig getConfig() {
            return config;
        }

        @Override
        public String getId() {
            return "DEFAULT_INSTANCE";
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getService(Class<? super T> cls) {
            return (T) services.get(cls);
        }
    }
}
