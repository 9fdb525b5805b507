package pushagent;

/**
 * Holds the auth tag for the process; null until one is stored.
 */
public final class AuthTagStore {
    public AuthTag authTag;

    public static final class SingletonHolder {
        public static final AuthTagStore INSTANCE = new AuthTagStore();

        public static AuthTagStore getInstance() {
            return INSTANCE;
        }
    }
}
