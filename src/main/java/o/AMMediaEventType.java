/*
 * Declares serialization of an object to a String or to a Writer.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface AMMediaEventType {
    String serialize(Object obj);

    void write(Object obj, Writer writer) throws IOException;
}
