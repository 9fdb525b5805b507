/*
 * Keeps named service instances in a static map and builds the default one during initialize.
 * Initialization loads the configuration and registers two route-dependent value resolvers. It
 * then discovers service definitions from registrar names into a static list, creates the named
 * instance, records its name as the default and notifies finish listeners. Each instance looks a
 * class up in its own local registry first and falls back to a registry built from the shared
 * discovered list. initialize must run before getDefault can return the configured instance.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

/**
 * 仓库统一管理类，你可以通过它获取不同的服务。
 */
public class DefaultServiceInstance extends ServiceInstance {
    /**
     * Set only by initialize; while null, getDefault looks up a fixed fallback name instead.
     */
    private static String defaultName = null;
    private static final Object lock = new Object();

    private static final Map<String, ServiceInstance> instances = new HashMap<>();

    /**
     * Discovered definitions shared by every instance's global registry; filled only while null,
     * so discovery happens once per process.
     */
    private static List<ServiceDefinition> services = null;

    private final InstanceConfig config;

    private final ServiceRegistry globalRegistry;

    private final ServiceRegistry localRegistry;

    private DefaultServiceInstance(InstanceConfig config) {
        this.config = config;
        // A null list is only logged: the registry's register ignores null, so the instance is
        // built with no discovered services.
        if (null == services) {
            Log.e(StringTable.getString(23410),
                StringTable.getString(23411));
        }
        this.globalRegistry = new ServiceRegistry(services, config.getContext());
        // The local registry starts empty and receives only definitions carried by a
        // ConfigWithServices, which getService consults before the global one.
        this.localRegistry = new ServiceRegistry(null, config.getContext());
        if (config instanceof ConfigWithServices) {
            this.localRegistry.register(((ConfigWithServices) config).services, config.getContext());
        }
    }

    public static void initialize(Context context) {
        synchronized (DefaultServiceInstance.class) {
            // Any existing instance means initialization already ran, so repeated calls only log a
            // warning and return.
            if (instances.size() > 0) {
                Log.w(StringTable.getString(23413), StringTable.getString(23414));
                return;
            }

            InstanceConfig config = ConfigLoader.load(context);
            synchronized (DefaultServiceInstance.class) {
                // The application context replaces the given one when available; when it is null
                // the given context is kept and a warning is logged.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                } else {
                    Log.w(StringTable.getString(23415), StringTable.getString(23416));
                }

                // The two resolvers differ only in their key sets: for routes FIRST through FOURTH
                // each reads the matching key from the configuration, and any other route makes
                // resolve return null without reading anything.
                ValueResolvers.register(StringTable.getString(23417),
                    new ValueResolvers.Resolver() {
                        @Override
                        public String resolve(
                            InstanceConfig tmpConfig) {
                            String key;
                            if (tmpConfig.getRoute().equals(Route.FIRST)) {
                                key = StringTable.getString(4131);
                            } else if (tmpConfig.getRoute().equals(Route.SECOND)) {
                                key = StringTable.getString(4132);
                            } else if (tmpConfig.getRoute().equals(Route.THIRD)) {
                                key = StringTable.getString(4133);
                            } else if (tmpConfig.getRoute().equals(Route.FOURTH)) {
                                key = StringTable.getString(4134);
                            } else {
                                return null;
                            }
                            return tmpConfig.getString(key);
                        }
                    });
                ValueResolvers.register(StringTable.getString(23418),
                    new ValueResolvers.Resolver() {
                        @Override
                        public String resolve(
                            InstanceConfig cfg) {

                            String key;
                            if (cfg.getRoute().equals(Route.FIRST)) {
                                key = StringTable.getString(4383);
                            } else if (cfg.getRoute().equals(Route.SECOND)) {
                                key = StringTable.getString(4384);
                            } else if (cfg.getRoute().equals(Route.THIRD)) {
                                key = StringTable.getString(4385);
                            } else if (cfg.getRoute().equals(Route.FOURTH)) {
                                key = StringTable.getString(4386);
                            } else {
                                return null;
                            }
                            return cfg.getString(key);
                        }
                    });

                GlobalContext.init(context);

                // Each listed name is turned into a provider; names without one are skipped, each
                // provider is initialized before its definitions are requested, and a null
                // definition list adds nothing.
                if (null == services) {
                    com.huawei.agconnect.core.a.c discover = new com.huawei.agconnect.core.a.c(context);
                    Log.i(StringTable.getString(23419), StringTable.getString(23420));
                    List<String> serviceRegistrarList = discover.aa();
                    List<ServiceDefinition> sizes = new ArrayList<>();
                    for (String name : serviceRegistrarList) {
                        ServiceProvider registrar = com.huawei.agconnect.core.a.c.values(name);
                        if (registrar == null) {
                            continue;
                        }
                        registrar.initialize(discover.F);
                        List<ServiceDefinition> item = registrar.getServices(discover.F);
                        if (item != null) {
                            sizes.addAll(item);
                        }
                    }
                    // The log message ends with the total number of discovered definitions, e.g.
                    // providers returning 2, 0 and 1 definitions give 3.
                    StringBuilder strBuilder = new StringBuilder(StringTable.getString(23421)).append(sizes.size());

                    Log.i(StringTable.getString(23422), strBuilder.toString());
                    services = sizes;
                }

                // force is true, so an instance is created for this configuration even if its name
                // is already in the map, replacing the old entry.
                getOrCreate(config, true);

                defaultName = config.getName();
                String version = config.getRoute().getName();

                StringBuilder strBuilder = new StringBuilder(StringTable.getString(23423)).append(version);

                Log.i(StringTable.getString(23424), strBuilder.toString());

                // Listeners run on the initializing thread while the class monitor is still held.
                FinishListenerRegistry.notifyFinish();
            }
        }
    }

    @Override
    public final <T> T getService(Class<? super T> clazz) {
        // Local definitions shadow global ones for the same class; a null from the local registry,
        // whether the class is absent or creation failed, falls through to the global lookup.
        T service = this.localRegistry.get(this, clazz);
        if (service != null) {
            return service;
        } else {
            return this.globalRegistry.get(this, clazz);
        }
    }

    @Override
    public final InstanceConfig getConfig() {
        return config;
    }

    @Override
    public final String getName() {
        return config.getName();
    }

    @Override
    public final Context getContext() {
        return config.getContext();
    }

    /**
     * Returns null when no instance has the name, after logging a warning whose text depends on
     * whether the name is the fixed default one.
     */
    private static ServiceInstance findInstance(String name) {
        synchronized (lock) {
            ServiceInstance instance = instances.get(name);
            if (instance == null) {
                String tag;
                String warn;
                if (StringTable.getString(23425).equals(name)) {
                    tag = StringTable.getString(23426);
                    warn = StringTable.getString(23427);
                } else {
                    StringBuilder strBuilder = new StringBuilder(StringTable.getString(23428)).append(name);
                    tag = StringTable.getString(23429);
                    warn = strBuilder.toString();
                }
                Log.w(tag, warn);
            }
            return instance;
        }
    }

    /**
     * Lookup and insertion share the lock, so concurrent callers for one name get the same
     * instance unless force replaces it.
     */
    private static ServiceInstance getOrCreate(InstanceConfig config, boolean force) {
        synchronized (lock) {
            ServiceInstance instance = instances.get(config.getName());
            if (instance == null || force) {
                instance = new DefaultServiceInstance(config);
                instances.put(config.getName(), instance);
            }
            return instance;
        }
    }

    public static ServiceInstance getInstance(InstanceConfig config) {
        return getOrCreate(config, false);
    }

    /**
     * Before initialize sets defaultName, a fixed name is looked up, which gives null unless an
     * instance with that name was created through getInstance.
     */
    public static ServiceInstance getDefault() {
        String name = defaultName;
        if (name == null) {
            name = StringTable.getString(23412);
        }
        return findInstance(name);
    }
}
