package app;

/**
 * Handles the list-valued fields of a message, found at raw field offsets.
 */
abstract class ListFieldHandler {
    abstract <E> void mergeLists(Object message, Object other, long offset);

    abstract void putLong(Object message, long offset);
}
