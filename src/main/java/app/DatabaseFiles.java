package app;

import java.io.File;

/**
 * Makes a newly created database file readable and writable by this app alone.
 */
final class DatabaseFiles {

    private DatabaseFiles() {
    }

    static boolean prepare(String path) {
        File file = new File(path);
        // Access is first taken from everyone, then given back to the owner only.
        boolean changed = file.setReadable(false, false);
        changed &= file.setWritable(false, false);
        changed &= file.setReadable(true, true);
        changed &= file.setWritable(true, true);
        return changed;
    }
}
