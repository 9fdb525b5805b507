/*
 * Names a file inside the storage's filesDir that callers create, test for and delete as a flag.
 * createFile returns true only when it made a new file. It returns false when the file already
 * existed, or when an IOException occurred and was logged.
 */
package o;

import java.io.File;
import java.io.IOException;

import hooks.android.StringTable;

final class MarkerFile {
    final String fileName;
    final FileStorage directory;

    public MarkerFile(String str, FileStorage fileStorage) {
        this.fileName = str;
        this.directory = fileStorage;
    }

    public final boolean createFile() {
        try {
            FileStorage fileStorage = this.directory;
            return new File(fileStorage.filesDir, this.fileName).createNewFile();
        } catch (IOException e) {
            CrashLogger.getLogger().error(StringTable.lookup(15394) + this.fileName, e);
            return false;
        }
    }
}
