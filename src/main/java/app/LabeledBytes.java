/*
 * Pairs a label with a byte array. toString shows the label and the array's content hash, not the
 * bytes themselves.
 */
package app;

import java.util.Arrays;

import hooks.android.StringTable;

final class LabeledBytes {
    final String label;
    final byte[] values;

    LabeledBytes(final String label, final byte[] array) {
        this.label = label;
        this.values = array;
    }

    @Override
    public final String toString() {
        final String label = this.label;
        final int hashCode = Arrays.hashCode(this.values);
        // String.valueOf makes a null label count as four characters instead of throwing.
        return new StringBuilder(String.valueOf(label).length() + 54)
                .append(StringTable.get(26426))
                .append(label)
                .append(StringTable.get(26427))
                .append(hashCode)
                .toString();
    }
}
