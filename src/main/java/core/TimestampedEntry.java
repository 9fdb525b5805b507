/*
 * Abstract base that gives each entry its levels, spec and timestamp.
 */
package core;

public abstract class TimestampedEntry {

    public abstract EntryLevels getLevels();

    public abstract EntrySpec getSpec();

    public abstract long getTimestamp();
}
