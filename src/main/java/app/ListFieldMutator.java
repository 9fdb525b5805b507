/*
 * Chooses between two shared strategies that make a list field immutable or merge two messages'
 * list fields, the field being addressed by object and offset.
 */
package app;

abstract class ListFieldMutator {
    private static final ListFieldMutator UNSAFE = new UnsafeListFieldMutator();
    private static final ListFieldMutator SAFE =  new SafeListFieldMutator();

    static ListFieldMutator getUnsafe() {
        return UNSAFE;
    }

    static ListFieldMutator getSafe() {
        return SAFE;
    }

    abstract void makeImmutableListAt(Object obj, long j);
    abstract <L> void mergeListsAt(Object obj, Object obj2, long j);
}
