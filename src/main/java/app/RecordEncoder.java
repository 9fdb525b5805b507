package app;

import java.io.IOException;

/**
 * Writes one record, the first argument, field by field into an EncoderContext, the second.
 */
public interface RecordEncoder {
    void encode(Object obj, Object obj2) throws IOException;
}
