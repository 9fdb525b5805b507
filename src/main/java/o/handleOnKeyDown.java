/*
 * Holds a SchedulerConfig made of a clock and a map of per-Priority config values, and rejects
 * nulls at construction. Equality is checked by value against any SchedulerConfig through its
 * getClock and getValues, and hashCode mixes the same two fields.
 */
package o;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Map;

import hooks.android.StringTable;

public final class handleOnKeyDown extends SchedulerConfig {
    private final EmojiExclusionsEmojiExclusions_Reflections clock;
    private final Map<com.google.android.datatransport.Priority, SchedulerConfig.ConfigValue> configs;

    /**
     * Both arguments must be non-null; a null one throws NullPointerException with its own table
     * message.
     */
    public handleOnKeyDown(EmojiExclusionsEmojiExclusions_Reflections clock, Map<com.google.android.datatransport.Priority, SchedulerConfig.ConfigValue> configs) {
        if (clock == null) {
            throw new NullPointerException(StringTable.get(982));
        }
        this.clock = clock;
        if (configs == null) {
            throw new NullPointerException(StringTable.get(981));
        }
        this.configs = configs;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
    public final EmojiExclusionsEmojiExclusions_Reflections getClock() {
        return this.clock;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
    public final Map<com.google.android.datatransport.Priority, SchedulerConfig.ConfigValue> getValues() {
        // Returns the same map instance that was passed to the constructor, so later changes to
        // that map show through here.
        return this.configs;
    }

    @Override
    public final String toString() {
        return StringTable.get(983) + this.clock + StringTable.get(984) + this.configs + StringTable.get(985);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SchedulerConfig, not only this class, so two implementations with equal
        // clock and values compare equal.
        if (!(o instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig that = (SchedulerConfig) o;
        if (!this.clock.equals(that.getClock()) || !this.configs.equals(that.getValues())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The clock hash is XORed with 1000003 and multiplied by 1000003 before the map hash is
        // XORed in, so swapping the two hashes changes the result.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.configs.hashCode();
    }
}
