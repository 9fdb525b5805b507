/*
 * Holds eleven session values, each final and assigned once in the constructor.
 */
package core;

import java.util.Collection;

import o.NameValueTableView;

public final class SessionInfo {
    public final String source;
    public final int code;
    public final String description;
    public final SelectionState selection;
    public final Collection<NameValueTableView> entries;
    public final String value;
    public final String id;
    public final String name;
    public final String title;
    public final String osVersion;
    public final String sessionId;

    /**
     * The parameter order differs from the field declaration order, and several adjacent String
     * parameters can be swapped without a compile error, so match each call site to this
     * signature. The entries collection is stored as the given reference.
     */
    public SessionInfo(String id, String sessionId, String name, String osVersion, String title, String value, int code, String description, String source, SelectionState selection, Collection<NameValueTableView> entries) {
        this.id = id;
        this.sessionId = sessionId;
        this.name = name;
        this.osVersion = osVersion;
        this.title = title;
        this.value = value;
        this.code = code;
        this.description = description;
        this.source = source;
        this.selection = selection;
        this.entries = entries;
    }
}
