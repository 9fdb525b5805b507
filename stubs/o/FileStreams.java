/*
 * Stand-in for okio's file helper that the app's copy of okio renames (outside code).
 */
package o;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

public final class FileStreams {
    private FileStreams() {
    }

    public static Sink openOutput(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }
}
