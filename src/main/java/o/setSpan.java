package o;

/**
 * The value of type T that a TypefaceEmojiSpan holds beside its task.
 */
public interface setSpan<T> {
}
