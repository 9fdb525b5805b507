/*
 * Makes and merges list fields of messages, treating every field read through UnsafeUtil at the
 * given offset as a ProtobufList.
 */
package app;

final class SafeListFieldMutator extends ListFieldMutator {
    SafeListFieldMutator() {
    }

    @Override
    final void makeImmutableListAt(Object message, long offset) {
        getProtobufList(message, offset).makeImmutable();
    }

    @Override
    final <L> void mergeListsAt(Object msg, Object otherMsg, long offset) {
        ProtobufList<L> mine = getProtobufList(msg, offset);
        ProtobufList<L> other = getProtobufList(otherMsg, offset);

        int size = mine.size();
        int otherSize = other.size();
        // Concatenates only when both lists are non-empty, copying an immutable list first: sizes
        // 2 and 3 give a copy with capacity 5. If this list is empty, the other message's list
        // object itself is stored.
        if (size > 0 && otherSize > 0) {
            if (!mine.isMutable()) {
                mine = mine.mutableCopyWithCapacity(size + otherSize);
            }
            mine.addAll(other);
        }
        ProtobufList<L> merged = size > 0 ? mine : other;
        UnsafeUtil.putObject(msg, offset, merged);
    }

    @SuppressWarnings("unchecked")
    private static <E> ProtobufList<E> getProtobufList(Object message, long offset) {
        return (ProtobufList<E>) UnsafeUtil.getObject(message, offset);
    }
}
