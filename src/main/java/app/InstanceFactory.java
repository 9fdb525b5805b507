package app;

import core.InstanceProvider;

/**
 * A provider that builds the instance it hands out.
 */
public interface InstanceFactory<T> extends InstanceProvider<T> {
}
