/*
 * Maps key classes to service definitions and turns them into objects on request. Each registry
 * has its own definitions and cache. Static maps hold global definitions and eagerly created
 * objects, shared by every registry in the process. register files each definition as global or
 * local and creates eager ones at once. get prefers local definitions and answers global ones only
 * from the eager map; otherwise it builds objects by reflection, caching them when the definition
 * is cacheable.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

/**
 * 服务注册库
 *
 * 提供服务的注册和创建功能
 */
public final class ServiceRegistry {
    private Map<Class<?>, ServiceDefinition> sizes = new HashMap<>();

    private Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Static, so the first registry to register a global key fixes its definition for all later
     * registries.
     */
    private static Map<Class<?>, ServiceDefinition> globalSizes = new HashMap<>();

    /**
     * Holds objects created during register for definitions marked needsContext, keyed by key
     * class whether or not the definition is global.
     */
    private static Map<Class<?>, Object> globalInstances = new HashMap<>();

    ServiceRegistry(List<ServiceDefinition> sizes, Context context) {
        this.register(sizes, context);
    }

    /**
     * A prebuilt instance is returned as is. Otherwise constructors are tried from most to least
     * specific: (Context, ServiceInstance), then (Context), then no arguments. Reflection failures
     * are logged and give null.
     */
    private static Object createInstance(ServiceInstance repo, ServiceDefinition size) {
        StringBuilder strBldr;
        if (size.instance != null) {
            return size.instance;
        } else {
            Class<?> cls = size.implClass;
            if (null == cls) {
                return null;
            }
            try {
                Constructor<?> cons = findConstructor(cls, Context.class, ServiceInstance.class);
                if (cons != null) {
                    return cons.newInstance(repo.getContext(), repo);
                }

                cons = findConstructor(cls, Context.class);
                if (cons != null) {
                    return cons.newInstance(repo.getContext());
                }

                return cls.newInstance();
            } catch (InstantiationException e) {
                strBldr = new StringBuilder(StringTable.getString(12384)).append(e.getLocalizedMessage());
                Log.e(StringTable.getString(12385), strBldr.toString());
                return null;
            } catch (InvocationTargetException e) {
                strBldr = new StringBuilder(StringTable.getString(12384));
                strBldr.append(e.getLocalizedMessage());
                Log.e(StringTable.getString(12385), strBldr.toString());
                return null;
            } catch (IllegalAccessException e) {
                strBldr = new StringBuilder(StringTable.getString(12384));
                strBldr.append(e.getLocalizedMessage());
                Log.e(StringTable.getString(12385), strBldr.toString());
                return null;
            }
        }
    }

    public final <T> T get(ServiceInstance repo, Class<?> clazz) {
        ServiceDefinition size = sizes.get(clazz);
        if (size == null) {
            size = globalSizes.get(clazz);
            if (size != null) {
                // A global definition is answered only from the eager map, so it yields null when
                // its object was not created during register.
                return (T) globalInstances.get(clazz);
            }
        }
        if (null == size) {
            return null;
        } else {
            Object object;
            // Cacheable objects live in this registry's own map; a non-cacheable definition builds
            // a new object on every call.
            if (size.cacheable) {
                object = instances.get(clazz);
                if (object != null) {
                    return (T) object;
                }
            }
            object = createInstance(repo, size);
            // Null results are not cached, so a failed creation is tried again on the next call.
            if (object != null && size.cacheable) {
                instances.put(clazz, object);
            }
            return (T) object;
        }
    }

    public final void register(List<ServiceDefinition> sizes, Context context) {
        if (null == sizes) {
            return;
        }
        for (ServiceDefinition size : sizes) {
            if (size.isGlobal) {
                // Global definitions are first-come, so a duplicate key is ignored; local ones are
                // last-come, so a later definition for the same key replaces the earlier one.
                if (!globalSizes.containsKey(size.keyClass)) {
                    globalSizes.put(size.keyClass, size);
                }
            } else {
                this.sizes.put(size.keyClass, size);
            }
            // Eager creation happens once per key across all registries; if it throws, the key
            // stays absent and a later register may try again.
            if (size.needsContext && size.implClass != null && !globalInstances.containsKey(size.keyClass)) {
                Object object;
                try {
                    Constructor<?> constructor = findConstructor(size.implClass, Context.class);
                    object = (constructor != null ? constructor.newInstance(context) : size.implClass.newInstance());
                    globalInstances.put(size.keyClass, object);
                } catch (IllegalAccessException e) {
                    logError(StringTable.getString(12392), e);
                } catch (InstantiationException e) {
                    logError(StringTable.getString(12391), e);
                } catch (InvocationTargetException e) {
                    logError(StringTable.getString(12390), e);
                }
            }
        }
    }

    private static void logError(String message, Exception e) {
        StringBuilder strBldr = new StringBuilder(StringTable.getString(12386)).append(message).append(e.getLocalizedMessage());
        Log.e(StringTable.getString(12387), strBldr.toString());

        String error;
        // The second log line reports the wrapped cause's message, which for
        // InvocationTargetException is the constructor's own exception, or a fixed text when there
        // is no cause.
        if (e.getCause() != null) {
            error = e.getCause().getMessage();
        } else {
            error = StringTable.getString(12389);
        }
        strBldr = new StringBuilder(StringTable.getString(12388)).append(error);
        Log.e(StringTable.getString(12387), strBldr.toString());
    }

    /**
     * Returns the first declared constructor whose parameter types equal the requested ones
     * exactly and in order; a subtype does not match, so a constructor taking (Activity) is not
     * found when asked for (Context). Non-public constructors can be returned and then fail in
     * newInstance with IllegalAccessException.
     */
    private static Constructor findConstructor(Class<?> implClass, Class<?>... parameterTypes) {
        Constructor[] constructors = implClass.getDeclaredConstructors();
        Constructor constructor;
        boolean matches;
        Class<?>[] types;
        for (Constructor cons : constructors) {
            matches = true;
            constructor = null;
            types = cons.getParameterTypes();
            if (types.length == parameterTypes.length) {
                for (int i = 0; i < parameterTypes.length; i++) {
                    matches = matches && types[i] == parameterTypes[i];
                }

                if (matches) {
                    constructor = cons;
                }
            }

            if (constructor != null) {
                return constructor;
            }
        }
        return null;
    }
}
