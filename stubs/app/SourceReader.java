/*
 * Stand-in for the okio buffered source that the app's copy of okio renames (outside code).
 */
package app;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class SourceReader implements TextReadable {
    private final BufferedSource source;

    public SourceReader(Source source) {
        this.source = Okio.buffer(source);
    }

    @Override
    public String readText() throws IOException {
        try {
            return source.readUtf8();
        } finally {
            source.close();
        }
    }
}
