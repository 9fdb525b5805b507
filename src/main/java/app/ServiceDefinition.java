/*
 * Describes how to obtain one service for a key class, either by constructing an implementation
 * class or by returning a prebuilt instance. Definitions are made through the builder. The builder
 * reads the implementation's annotations into flags that the registry uses for caching, global
 * sharing and eager creation.
 */
package app;

import java.lang.reflect.Modifier;

import hooks.android.StringTable;

/**
 * 服务创建信息的定义
 *
 * 请不要直接创建此类，应通过Builder构建
 */
public final class ServiceDefinition {
    public final Class<?> keyClass;
    public final Class<?> implClass;
    public final Object instance;
    public boolean cacheable;
    public boolean needsContext;
    public boolean isGlobal;

    private ServiceDefinition(Class<?> key, Class<?> service) {
        keyClass = key;
        implClass = service;
        instance = null;
    }

    private ServiceDefinition(Class<?> key, Object instance) {
        keyClass = key;
        implClass = null;
        this.instance = instance;
    }

    /**
     * Cacheable, GlobalService and EagerService on s set cacheable, isGlobal and needsContext; s
     * must be non-null because its annotations are read here.
     */
    public static Builder builder(Class<?> k, Class<?> s) {
        Builder b = new Builder();
        b.keyClass = k;
        b.implClass = s;
        b.cacheable = s.isAnnotationPresent(Cacheable.class);
        b.isGlobal = s.isAnnotationPresent(GlobalService.class);
        b.needsContext = s.isAnnotationPresent(EagerService.class);
        return b;
    }

    /**
     * 服务定义的构建器
     */
    public static final class Builder {
        Class<?> keyClass;
        Class<?> implClass;
        public boolean cacheable;
        Object instance;
        boolean needsContext;
        boolean isGlobal;

        public final ServiceDefinition build() {
            if (keyClass == null) {
                throw new IllegalArgumentException(StringTable.getString(7878));
            }

            // An implementation class takes precedence over an instance; it must be public and not
            // an interface so the registry can construct it reflectively.
            if (implClass != null) {
                if (implClass.isInterface() || !Modifier.isPublic(implClass.getModifiers())) {
                    throw new IllegalArgumentException(StringTable.getString(7876));
                }
                ServiceDefinition size = new ServiceDefinition(keyClass, implClass);
                size.cacheable = cacheable;
                size.isGlobal = isGlobal;
                size.needsContext = needsContext;
                return size;
            } else if (instance != null) {
                ServiceDefinition size = new ServiceDefinition(keyClass, instance);
                size.cacheable = cacheable;
                return size;
            } else {
                throw new IllegalArgumentException(StringTable.getString(7877));
            }
        }
    }
}
