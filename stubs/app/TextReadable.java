/*
 * Stand-in for the okio buffered source's text read that the app's copy of okio renames
 * (outside code).
 */
package app;

import java.io.IOException;

public interface TextReadable {
    /** All the remaining bytes as UTF-8 text; the source is closed afterwards. */
    String readText() throws IOException;
}
