package o;

/**
 * A stored record; NestedScrollAxes is one.
 */
public interface RecordEntry {
}
