/*
 * Stand-in for the okio file helper that the app's copy of okio renames (outside code).
 */
package app;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;

public final class FileUtils {
    private FileUtils() {
    }

    public static FileSource open(File file) throws FileNotFoundException {
        return new FileSource(Okio.source(file));
    }
}
