package app;

/**
 * Called back by the push module about the notifications it shows.
 */
public interface RowSelection {
}
