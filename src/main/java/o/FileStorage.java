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
     * The folder that holds one directory per session.
     */
    public File baseDir;

    /**
     * Makes sure the directory exists, replacing a plain file that stands in its place.
     */
    public static synchronized File prepareDir(File dir) {
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Tells whether a file name belongs to the given prefix.
     */
    public static boolean access$2200(String prefix, String name) {
        return name.startsWith(prefix);
    }

    /**
     * A listing as a list; a failed listing (null) gives an empty one.
     */
    public static <T> List<T> safeList(T[] items) {
        return items == null ? Collections.<T>emptyList() : Arrays.asList(items);
    }
}
