package common;

/**
 * The SDK's setting that the builder and the in-app module are both given.
 */
public abstract class LogLevel {

    public static final class Level extends LogLevel {
        public static final Level DEFAULT = new Level();

        private Level() {
        }
    }
}
