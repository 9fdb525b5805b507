/*
 * Copies a StateRecord into a new one with its own indices array.
 */
package o;

public final class StateRecords {
    public static StateRecord copy(StateRecord source) {
        StateRecord result = new StateRecord();
        result.data = source.data;
        result.indices = (int[])source.indices.clone();
        // Set only when true; otherwise the copy keeps what StateRecord's constructor gave it.
        if (source.flagged) {
            result.flagged = source.flagged;
        }
        return result;
    }
}
