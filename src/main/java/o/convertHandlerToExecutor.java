package o;

/**
 * The transport backends by name; null for a name that has no backend.
 */
public interface convertHandlerToExecutor {
    DefaultEmojiCompatConfig get(String backendName);
}
