package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The container's services, keyed by the service type's class name.
 */
public final class ServiceContainerImpl implements ServiceContainer {
    final ConcurrentMap<String, Object> attributes = new ConcurrentHashMap<>();
}
