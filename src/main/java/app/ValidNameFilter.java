/*
 * Accepts a file name when NameValidator.isValidName accepts it, ignoring the directory.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class ValidNameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return NameValidator.isValidName(str);
    }
}
