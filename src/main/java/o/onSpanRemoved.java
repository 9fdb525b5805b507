package o;

import android.os.Looper;

/**
 * Holds a listener for the looper it was registered on, with its key. draw.release clears both
 * fields, so a released holder reaches no listener.
 */
public final class onSpanRemoved<L> {
    public final Looper looper;
    public volatile L listener;
    public volatile ApiKey<L> target;

    onSpanRemoved(Looper looper, L listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.target = new ApiKey<L>(listener, type);
    }

    /**
     * Names a listener by the listener object and a type string.
     */
    public static final class ApiKey<L> {
        private final L listener;
        private final String type;

        ApiKey(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        /**
         * The same listener object under the same type.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApiKey)) {
                return false;
            }
            ApiKey<?> key = (ApiKey<?>) other;
            return this.listener == key.listener && this.type.equals(key.type);
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
        }
    }
}
