package o;

/**
 * The memory accessor for plain java.util lists: the work is ListStrategy's array-list strategy.
 */
final class JavaMemoryAccessor extends MemoryAccessor {
    /** Freezes the list found at offset j. */
    @Override
    final void putLong(Object obj, long j) {
        ListStrategy.arrayList().makeImmutable(obj, j);
    }

    /** Merges value's list at offset j into obj's. */
    @Override
    final <L> void putObject(Object obj, Object value, long j) {
        ListStrategy.arrayList().<L>mergeFrom(obj, value, j);
    }
}
