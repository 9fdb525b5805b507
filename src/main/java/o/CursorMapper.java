package o;

/**
 * Maps a cursor or a database to a result.
 */
public interface CursorMapper {
    Object apply(Object obj);
}
