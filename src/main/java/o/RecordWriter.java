package o;

/**
 * The listener a record holds; the record keeps it and may have it replaced.
 */
public interface RecordWriter {
}
