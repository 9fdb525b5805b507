package app;

/**
 * Takes one encoder for each record class; an EncoderRegistrar fills it.
 */
public interface EncoderRegistry<T> {
    <U> T registerEncoder(Class<U> type, RecordEncoder encoder);
}
