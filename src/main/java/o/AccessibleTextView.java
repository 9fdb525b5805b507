/*
 * Immutable key and value pair; the constructor checks both through
 * CardChangePinActivity.checkParameter, and toString joins them with a separator string taken from
 * StringTable.
 */
package o;

import hooks.android.StringTable;

public final class AccessibleTextView {
    public static final Companion INSTANCE = new Companion((byte) 0);
    public final String key;
    public final String value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is unused and only selects this public overload, which INSTANCE is
         * created through.
         */
        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.key);
        stringBuilder.append(StringTable.get(14867));
        stringBuilder.append(this.value);
        return stringBuilder.toString();
    }

    public AccessibleTextView(String key, String value) {
        String message = StringTable.get(14866);
        // Both parameters are checked with the same message before either field is assigned.
        CardChangePinActivity.checkParameter((Object) key, message);
        CardChangePinActivity.checkParameter((Object) value, message);
        this.key = key;
        this.value = value;
    }
}
