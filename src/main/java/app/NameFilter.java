/*
 * File name filter that passes its stored prefix and each candidate name to
 * FileStorage.access$2200; the directory argument is not used.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

import o.FileStorage;

public final class NameFilter implements FilenameFilter {
    public final String prefix;

    public NameFilter(String str) {
        this.prefix = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return FileStorage.access$2200(this.prefix, str);
    }
}
