/*
 * Builds a hash from the objects appended, starting at 1.
 */
package app;

import hooks.android.StringTable;

public final class HashBuilder {
    public static int multiplier;
    public int hash = 1;

    public final HashBuilder append(Object obj) {
        // Null adds 0; with multiplier 31, appending "a" gives 1 * 31 + 97 = 128.
        this.hash = this.hash * multiplier + (obj == null ? 0 : obj.hashCode());
        return this;
    }
    static
    {
        StringTable.init(HashBuilder.class, 336);
    }

}
