/*
 * Immutable value holding two DataCollectionState values and a sampling rate, with equals,
 * hashCode and toString built from all three. The no-argument constructor gives
 * COLLECTION_SDK_NOT_INSTALLED for both states and a rate of 1.0.
 */
package app;

import com.google.firebase.sessions.DataCollectionState;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class CollectionSettings {
    final DataCollectionState first;
    final DataCollectionState second;
    final double samplingRate;

    /**
     * The byte parameter only selects this overload; its value is ignored.
     */
    private CollectionSettings(byte b) {
        this(DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, 1.0);
    }

    public CollectionSettings(final DataCollectionState first, final DataCollectionState second, final double samplingRate) {
        String message = StringTable.get(16949);
        // Both states must be non-null; the sampling rate is a primitive and is not range-checked.
        CardChangePinActivity.checkNotNullParameter(first, message);
        CardChangePinActivity.checkNotNullParameter(second, message);
        this.first = first;
        this.second = second;
        this.samplingRate = samplingRate;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (first * 31 + second) * 31 plus the rate's bit hash, which uses
        // the same formula as Double.hashCode.
        int hashCode = (this.first.hashCode() * 31 + this.second.hashCode()) * 31;
        long bits = Double.doubleToLongBits(this.samplingRate);
        return hashCode + (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return StringTable.get(16950) + this.first + StringTable.get(16951) + this.second + StringTable.get(16952) + this.samplingRate + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollectionSettings)) {
            return false;
        }
        final CollectionSettings other = (CollectionSettings) o;
        // States are compared by reference rather than with equals.
        if (this.first != other.first) {
            return false;
        }
        if (this.second != other.second) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hashCode.
        return Double.compare(this.samplingRate, other.samplingRate) == 0;
    }

    public CollectionSettings() {
        this((byte) 0);
    }
}
