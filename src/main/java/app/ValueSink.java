package app;

/**
 * Where an encoder's JSON text goes, piece by piece.
 */
public interface ValueSink {
    void print(String text);
}
