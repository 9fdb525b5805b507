package app;

import android.content.Context;

/**
 * 服务实例：按名称区分，从中获取已注册的服务。
 */
public abstract class ServiceInstance {
    public abstract <T> T getService(Class<? super T> clazz);

    public abstract InstanceConfig getConfig();

    public abstract String getName();

    public abstract Context getContext();
}
