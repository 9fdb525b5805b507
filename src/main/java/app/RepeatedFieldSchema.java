package app;

/**
 * Handles the list-valued fields of a message, found at raw field offsets.
 */
abstract class RepeatedFieldSchema {
    abstract void makeImmutable(Object message, long offset);

    abstract <E> void merge(Object message, Object other, long offset);
}
