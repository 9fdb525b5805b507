package o;

/**
 * Builds the JSON writer that PageLoader uses; no option is set, so it is Gson's default.
 */
public final class LoginEvent {
    public final LevelStartEvent getCharacterSetECIByName() {
        return new LevelStartEvent();
    }
}
