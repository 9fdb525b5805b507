package app;

import o.LogEntry;

/**
 * Receives the analytics log entries that pass the debug filter.
 */
public interface LogTarget {
    void log(LogEntry entry);
}
