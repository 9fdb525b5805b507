package o;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The crash reporter's directories: its files root and the report folders under it.
 */
public class FileStorage {
    public File filesDir;
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    /**
     * A listing as a list; a failed listing (null) gives an empty one.
     */
    public static <T> List<T> safeList(T[] items) {
        return items == null ? Collections.<T>emptyList() : Arrays.asList(items);
    }
}
