/*
 * Immutable value pairing a string key with an IntRange, with equality, hash code and text form
 * built from both.
 */
package app;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import kotlin.ranges.IntRange;

public final class TextMatch {
    private final String key;
    private final IntRange position;

    /**
     * Both arguments must be non-null, which lets hashCode call key.hashCode without a check.
     */
    public TextMatch(final String destination, final IntRange range) {
        String message = StringTable.get(42);
        CardChangePinActivity.checkNotNullParameter((Object) destination, message);
        CardChangePinActivity.checkNotNullParameter(range, message);
        this.key = destination;
        this.position = range;
    }

    @Override
    public final String toString() {
        return StringTable.get(43) + this.key + StringTable.get(44) + this.position + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is the key's hash * 31 plus the range's hash, matching equals, which compares
        // the same two fields.
        return key.hashCode() * 31 + position.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextMatch) {
                final TextMatch other = (TextMatch) o;
                // Equal only when both the key and the range compare equal through areEqual.
                if (CardChangePinActivity.areEqual((Object) this.key, (Object) other.key) && CardChangePinActivity.areEqual(this.position, other.position)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
