package app;

/**
 * A session's log: timed lines written in order, read back as one text.
 */
public interface ValueStore {
    void write(long time, String message);

    String read();

    void close();
}
