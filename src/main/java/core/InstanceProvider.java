package core;

/**
 * Hands out an instance of T.
 */
public interface InstanceProvider<T> {
    Object get();
}
