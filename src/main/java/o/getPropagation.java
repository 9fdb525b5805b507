/*
 * Holds a single string, set from the string table at construction.
 */
package o;

import hooks.android.StringTable;

final class getPropagation {
    private String value;

    public getPropagation() {
        this.value = StringTable.get(23603);
    }
}
