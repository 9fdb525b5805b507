/*
 * An immutable isPackable holding one long. Equality compares only valueOf, and toString puts the
 * value between two string-table texts.
 */
package o;

import hooks.android.StringTable;

final class UninitializedMessageException extends isPackable {
    UninitializedMessageException(long value) {
        super();
        this.value = value;
    }

    @Override
    public final long valueOf() {
        return this.value;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringTable.getString(28410)).append(this.value).append(StringTable.getString(28411)).toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return result;
        }

        if(!(other instanceof isPackable)) {
            return false;
        }

        // Reading the other side through valueOf lets this equal any isPackable implementation
        // with the same value.
        if(this.value != ((isPackable) other).valueOf()) {
            result = false;
        }

        return result;
    }

    private final long value;

    @Override
    public final int hashCode() {
        long bits = this.value;
        // Folds the high 32 bits into the low ones, as Long.hashCode does, then XORs with 1000003.
        // For a value of 1 this gives 1 ^ 1000003 = 1000002.
        return ((int)(bits >>> 32 ^ bits)) ^ 1000003;
    }
}
