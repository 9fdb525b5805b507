package app;

/**
 * Lets a caller detach a listener it registered earlier.
 */
public interface ContextListenerRegistry {
    void removeOnContextAvailableListener(ContextListener listener);
}
