package o;

/**
 * Marks the adapters that read and write field names through the numbered name tables.
 */
public interface SessionMetadataCollector {
}
