package app;

/**
 * Maps a value of type T to one of type K.
 */
public interface Mapping<T, K> {
}
