package o;

/**
 * Makes the backend for one backend name; the registry finds the class through the service's
 * manifest metadata and builds it with its no-argument constructor.
 */
public interface mainHandlerAsync {
    DefaultEmojiCompatConfig create(mainThreadExecutor context);
}
