/*
 * Immutable value holding an event name, a description and an enabled flag, whose isValid simply
 * returns that flag. Both strings must be non-null. Equality and hashing use all three fields, and
 * equality accepts any o.MetadataInfo through its getters.
 */
package o;

import hooks.android.StringTable;

public final class trackEvents extends o.MetadataInfo {

    private final String eventName;

    private final String description;

    private final boolean enabled;

    public trackEvents(String name, String description, boolean enabled) {
        // The name is checked before the description, so when both are null the exception carries
        // the name's message.
        if (null != name) {
            this.eventName = name;
            if (null != description) {
                this.description = description;
                this.enabled = enabled;
                return;
            }
            throw new NullPointerException(StringTable.get(939));
        }
        throw new NullPointerException(StringTable.get(940));
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean isValid() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(941));
        sb.append(this.eventName);
        sb.append(StringTable.get(942));
        sb.append(this.description);
        sb.append(StringTable.get(943));
        sb.append(this.enabled);
        sb.append(StringTable.get(944));
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MetadataInfo implementation can be equal to this one, not only trackEvents, because
        // the comparison goes through getEventName, getDescription and isValid.
        if (o instanceof o.MetadataInfo) {
            o.MetadataInfo that = (o.MetadataInfo) o;
            if (this.eventName.equals(that.getEventName()) && this.description.equals(that.getDescription()) && this.enabled == that.isValid()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes and the flag with multiplier 1000003, and int overflow
        // simply wraps. The flag adds 1231 for true and 1237 for false, so two trackEvents that
        // are equal by their fields get equal hashes.
        return ((((this.eventName.hashCode() ^ 1000003) * 1000003) ^ this.description.hashCode()) * 1000003) ^ (this.enabled ? 1231 : 1237);
    }
}
