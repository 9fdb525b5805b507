package o;

/**
 * The memory accessor for ProtobufList fields: the work is ListStrategy's persistent strategy.
 */
final class UnsafeMemoryAccessor extends MemoryAccessor {
    /** Freezes the list found at offset j. */
    @Override
    final void putLong(Object obj, long j) {
        ListStrategy.persistent().makeImmutable(obj, j);
    }

    /** Merges value's list at offset j into obj's. */
    @Override
    final <L> void putObject(Object obj, Object value, long j) {
        ListStrategy.persistent().<L>mergeFrom(obj, value, j);
    }
}
