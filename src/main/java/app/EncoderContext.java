package app;

import java.io.IOException;

/**
 * Where a RecordEncoder writes a record's fields, each under its FieldKey.
 */
public interface EncoderContext {
    EncoderContext add(FieldKey key, Object value) throws IOException;

    EncoderContext addNumber(FieldKey key, int value) throws IOException;

    EncoderContext addFlag(FieldKey key, long value) throws IOException;

    EncoderContext addDecimal(FieldKey key, boolean value) throws IOException;
}
