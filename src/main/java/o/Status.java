package o;

/**
 * A compiled SQL statement that hasColumn keeps; valueOf releases it.
 */
public interface Status {
    void valueOf();
}
