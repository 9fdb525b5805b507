package o;

/**
 * One saved state: its data, the indices into it and a flag; StateRecords.copy makes a copy.
 */
public final class StateRecord {
    public Object data;
    public int[] indices;
    public boolean flagged;
}
