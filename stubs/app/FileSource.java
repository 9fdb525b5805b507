/*
 * Stand-in for the okio file source that the app's copy of okio renames (outside code): the bytes
 * of one file.
 */
package app;

import okio.ForwardingSource;
import okio.Source;

public final class FileSource extends ForwardingSource {
    public FileSource(Source source) {
        super(source);
    }
}
