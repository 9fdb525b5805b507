package app;

final class ProtobufListFieldSchema extends RepeatedFieldSchema {

  ProtobufListFieldSchema() {
    super();
  }

  @Override
  final void makeImmutable(Object message, long offset) {
    getList(message, offset).freeze();
  }

  @Override
  final <E> void merge(Object message, Object mutableValue, long offset) {
    FreezableList<E> mine = getList(message, offset);
    FreezableList<E> full = getList(mutableValue, offset);

    final int myLen = mine.size();
    final int fullLen = full.size();

    if (myLen > 0 && fullLen > 0) {
      // A frozen list is copied with room for both lists before adding to it.
      if (!mine.isMutable()) {
        mine = mine.copyWithCapacity(myLen + fullLen);
      }
      mine.addAll(full);
    }

    // When this list is empty, the other message's list itself is stored, so both messages share
    // one list.
    FreezableList<E> merged = (myLen > 0) ? mine : full;
    UnsafeUtil.putObject(message, offset, merged);
  }

  @SuppressWarnings("unchecked")
  private static <E> FreezableList<E> getList(Object message, long offset) {
    return (FreezableList<E>) UnsafeUtil.getObject(message, offset);
  }
}
