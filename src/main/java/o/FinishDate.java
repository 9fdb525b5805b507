package o;

/**
 * The end of a picked date range.
 */
public final class FinishDate {
}
