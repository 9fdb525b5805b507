/*
 * Freezes or merges protobuf list fields read through UnsafeUtil at an object offset.
 */
package app;

final class ProtobufListFieldSchema extends ListFieldMutator {

  ProtobufListFieldSchema() {
    super();
  }

  @Override
  final void makeImmutableListAt(Object message, long offset) {
    getList(message, offset).makeImmutable();
  }

  @Override
  final <E> void mergeListsAt(Object message, Object mutableValue, long offset) {
    ProtobufList<E> mine = getList(message, offset);
    ProtobufList<E> full = getList(mutableValue, offset);

    final int myLen = mine.size();
    final int fullLen = full.size();

    if (myLen > 0 && fullLen > 0) {
      if (!mine.isMutable()) {
        mine = mine.mutableCopyWithCapacity(myLen + fullLen);
      }
      mine.addAll(full);
    }

    ProtobufList<E> merged = (myLen > 0) ? mine : full;
    UnsafeUtil.putObject(message, offset, merged);
  }

  @SuppressWarnings("unchecked")
  private static <E> ProtobufList<E> getList(Object message, long offset) {
    return (ProtobufList<E>) UnsafeUtil.getObject(message, offset);
  }
}
