package o;

/**
 * Something that hands out a cursor.
 */
public interface CursorSource {
}
