/*
 * Immutable bundle of logging options: ten flags, two required strings and an optional
 * JsonNamingStrategy, all set once by the full constructor. The byte and no-argument constructors
 * chain down to it with fixed defaults, and toString lists every value.
 */
package app;

import kotlinx.serialization.json.JsonNamingStrategy;

import hooks.android.StringTable;

public final class DebugLoggingConfig {

    public final boolean isEnabled;
    public final boolean isRemote;
    public final boolean isDeferred;
    public final boolean isSilent;
    public final boolean isLocal;
    public final boolean isPersistent;
    public final String label;
    public final boolean isTracked;
    public final boolean isLimited;
    public final String tag;
    public final boolean isFlushed;
    public final boolean isSampled;
    public final JsonNamingStrategy receiver;

    public DebugLoggingConfig(
            boolean isEnable,
            boolean isRemote,
            boolean isDeferred,
            boolean isSilent,
            boolean isLocal,
            boolean isPersistent,
            String label,
            boolean isTrack,
            boolean isLimited,
            String tag,
            boolean isFlush,
            boolean isSample,
            JsonNamingStrategy receiver) {
        // label and tag each go through Preconditions.checkNotNull with the same message before
        // any field is assigned.
        Preconditions.checkNotNull(label, StringTable.get(24497));
        Preconditions.checkNotNull(tag, StringTable.get(24497));
        this.isEnabled = isEnable;
        this.isRemote = isRemote;
        this.isDeferred = isDeferred;
        this.isSilent = isSilent;
        this.isLocal = isLocal;
        this.isPersistent = isPersistent;
        this.label = label;
        this.isTracked = isTrack;
        this.isLimited = isLimited;
        this.tag = tag;
        this.isFlushed = isFlush;
        this.isSampled = isSample;
        this.receiver = receiver;
    }

    /**
     * The marker value is never read; it only gives this defaults constructor its own signature.
     * Only isPersistent and isSampled start true, label and tag come from the string table, and
     * receiver is null.
     */
    public DebugLoggingConfig(byte marker) {
        this(false, false, false, false, false, true, StringTable.get(24495), false, false, StringTable.get(24496), false, true, null);
    }

    public DebugLoggingConfig() {
        this((byte) 0x00);
    }

    /**
     * Each value follows its own string-table prefix and the text ends with a closing parenthesis;
     * a null receiver prints as null.
     */
    @Override
    public String toString() {
        return StringTable.get(24498) + isEnabled
                + StringTable.get(24499) + isRemote
                + StringTable.get(24500) + isDeferred
                + StringTable.get(24501) + isSilent
                + StringTable.get(24502) + isLocal
                + StringTable.get(24503) + isPersistent
                + StringTable.get(24504) + label
                + StringTable.get(24505) + isTracked
                + StringTable.get(24506) + isLimited
                + StringTable.get(24507) + tag
                + StringTable.get(24508) + isFlushed
                + StringTable.get(24509) + isSampled
                + StringTable.get(24510) + receiver + ')';
    }
}
