package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The extension and unknown fields of a pullGlows message, one entry per field in field order.
 * equals and hashCode go by the entries; clone copies each entry.
 */
public final class predictiveItemAnimationsEnabled implements Cloneable {
    private final List<processAdapterUpdatesAndSetAnimationFlags> fields = new ArrayList<>();

    /** Number of fields held. */
    final int values() {
        return this.fields.size();
    }

    final processAdapterUpdatesAndSetAnimationFlags values(int index) {
        return this.fields.get(index);
    }

    public final boolean isEmpty() {
        return this.fields.isEmpty();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof predictiveItemAnimationsEnabled)) {
            return false;
        }
        return this.fields.equals(((predictiveItemAnimationsEnabled) object).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public final Object clone() {
        predictiveItemAnimationsEnabled copy = new predictiveItemAnimationsEnabled();
        for (processAdapterUpdatesAndSetAnimationFlags field : this.fields) {
            copy.fields.add((processAdapterUpdatesAndSetAnimationFlags) field.clone());
        }
        return copy;
    }
}
