package app;

import java.util.List;

/**
 * A configuration that brings its own service definitions, registered only for its instance.
 */
public abstract class ConfigWithServices extends InstanceConfig {
    final List<ServiceDefinition> services;

    protected ConfigWithServices(List<ServiceDefinition> services) {
        this.services = services;
    }
}
