/*
 * Makes and merges list fields of messages, handling any List stored at the field offset, not only
 * protobuf lists. Making a field immutable either replaces the list with a wrapper or freezes it
 * in place. Merging first obtains a writable target list through mutableListAt, which may replace
 * the stored list, then appends the other field's elements.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UnsafeListFieldMutator extends ListFieldMutator {
    /**
     * Runtime class of the JDK unmodifiable list wrapper, used to detect lists that are already
     * wrapped.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS =
        Collections.unmodifiableList(Collections.emptyList()).getClass();

    UnsafeListFieldMutator() {
    }

    @Override
    final void makeImmutableListAt(Object message, long offset) {
        List<?> list = (List<?>) UnsafeUtil.getObject(message, offset);
        List<?> immutable;
        if (list instanceof LazyStringList) {
            immutable = ((LazyStringList) list).asMutable();
        } else {
            // already wrapped as unmodifiable
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            // Primitive protobuf lists are frozen in place rather than wrapped, so the field keeps
            // the same object.
            if (list instanceof PrimitiveList && list instanceof ProtobufList) {
                ProtobufList<?> protobufList = (ProtobufList<?>) list;
                if (protobufList.isMutable()) {
                    protobufList.makeImmutable();
                }
                return;
            }
            // Any other list is wrapped, so writes through the field throw while the underlying
            // list is kept.
            immutable = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(message, offset, immutable);
    }

    /**
     * Returns a list at the field that can take additionalCapacity more elements, storing a new
     * list in the field when the current one cannot be written to.
     */
    @SuppressWarnings("unchecked")
    private static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
        List<L> current = getList(message, offset);
        // An empty field gets a fresh list of the same kind sized for the incoming elements, so
        // nothing is copied.
        if (current.isEmpty()) {
            List<L> list;
            if (current instanceof LazyStringList) {
                list = (List<L>) new LazyStringArrayList(additionalCapacity);
            } else if (current instanceof PrimitiveList && current instanceof ProtobufList) {
                list = ((ProtobufList<L>) current).mutableCopyWithCapacity(additionalCapacity);
            } else {
                list = new ArrayList<>(additionalCapacity);
            }
            UnsafeUtil.putObject(message, offset, list);
            return list;
        } else {
            List<L> mutableList;
            // Wrapped and ProtobufArrayList contents are copied into a new list sized for both: 4
            // existing plus 3 incoming gives capacity 7.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                ArrayList<L> newList = new ArrayList<>(current.size() + additionalCapacity);
                newList.addAll(current);
                mutableList = newList;
            } else if (current instanceof ProtobufArrayList) {
                LazyStringArrayList newList =
                    new LazyStringArrayList(current.size() + additionalCapacity);
                newList.addAll((ProtobufArrayList) current);
                mutableList = (List<L>) newList;
            } else if (current instanceof PrimitiveList && current instanceof ProtobufList) {
                ProtobufList<L> protoList = (ProtobufList<L>) current;
                if (!protoList.isMutable()) {
                    List<L> copy =
                        protoList.mutableCopyWithCapacity(current.size() + additionalCapacity);
                    UnsafeUtil.putObject(message, offset, copy);
                    return copy;
                }
                return protoList;
            } else {
                return current;
            }
            UnsafeUtil.putObject(message, offset, mutableList);
            return mutableList;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    final <E> void mergeListsAt(Object msg, Object otherMsg, long offset) {
        List<E> other = getList(otherMsg, offset);
        List<E> mine = mutableListAt(msg, offset, other.size());

        int size = mine.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            mine.addAll(other);
        }
        // If the target field was empty, the other message's list object is stored directly,
        // replacing the fresh list mutableListAt just put there.
        List<E> merged = size > 0 ? mine : other;
        UnsafeUtil.putObject(msg, offset, merged);
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> getList(Object message, long offset) {
        return (List<E>) UnsafeUtil.getObject(message, offset);
    }
}
