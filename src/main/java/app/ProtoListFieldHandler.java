/*
 * Merges and freezes ProtobufList fields that are read and written at a raw field offset through
 * UnsafeUtil.
 */
package app;

final class ProtoListFieldHandler extends ListFieldMutator {
    @Override // app.ListFieldMutator
    final <E> void mergeListsAt(Object obj, Object obj2, long j) {
        ProtobufList<E> list = getList(obj, j);
        ProtobufList list2 = getList(obj2, j);
        int size = list.size();
        int size2 = list2.size();
        // For example, sizes 2 and 3 leave obj with a list of 5, copied first if obj's list is
        // immutable. If obj's list is empty, obj2's list object itself is stored into obj.
        if (size > 0 && size2 > 0) {
            if (!list.isMutable()) {
                list = list.mutableCopyWithCapacity(size + size2);
            }
            list.addAll(list2);
        }
        if (size > 0) {
            list2 = list;
        }
        UnsafeUtil.putObject(obj, j, list2);
    }

    @Override // app.ListFieldMutator
    final void makeImmutableListAt(Object obj, long j) {
        getList(obj, j).makeImmutable();
    }

    private static <E> ProtobufList<E> getList(Object obj, long j) {
        return (ProtobufList) UnsafeUtil.getObject(obj, j);
    }

    ProtoListFieldHandler() {
        super();
    }
}
