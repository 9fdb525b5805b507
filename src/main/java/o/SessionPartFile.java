/*
 * Base for Named types whose public name field starts as a fixed table string and can be
 * reassigned.
 */
package o;

import hooks.android.StringTable;

public abstract class SessionPartFile implements Named {
    public String name = StringTable.get(28273);
}
