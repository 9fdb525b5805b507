package app;

/**
 * Objects by int key: keys sorted ascending in keys[0..size), values at the same index in items.
 * A removed value is marked SparseArrays.getDeleted() and hasGarbage is set until compaction.
 */
public final class SparseObjectArray<E> {
    public boolean hasGarbage;
    public int[] keys;
    public Object[] items;
    public int size;
}
