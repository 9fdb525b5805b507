/*
 * Makes list fields read-only or merges them, accessing the field through UnsafeUtil at an offset.
 * makeImmutableListAt freezes or wraps the stored list, and mergeListsAt first calls
 * ensureMutableList so the field can take the other message's elements.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UnmodifiableListFieldSchema extends ListFieldMutator {
  UnmodifiableListFieldSchema() {
    super();
  }

  /**
   * Class of the wrapper Collections.unmodifiableList returns for an empty list; lists of it or
   * its subclasses count as already unmodifiable.
   */
  private static final Class<?> unmodifiableListClass =  Collections.unmodifiableList(Collections.emptyList()).getClass();

  @Override
  final void makeImmutableListAt(Object message, long offset) {
    // LazyStringList is swapped for its asMutable result and other plain lists are wrapped, while
    // primitive protobuf lists are frozen in place.
    List<?> current = (List<?>) UnsafeUtil.getObject(message, offset);
    List<?> immutable;
    if (current instanceof LazyStringList) {
      immutable = ((LazyStringList) current).asMutable();
    } else if (unmodifiableListClass.isAssignableFrom(current.getClass())) {
      // Already unmodifiable; nothing to replace.
      return;
    } else if (current instanceof PrimitiveList &&
        current instanceof ProtobufList) {
      ProtobufList<?> pl = (ProtobufList<?>) current;
      if (pl.isMutable()) {
        pl.makeImmutable();
      }
      return;
    } else {
      immutable = Collections.unmodifiableList(current);
    }
    UnsafeUtil.putObject(message, offset, immutable);
  }

  @SuppressWarnings("unchecked")
  private static <L> List<L> ensureMutableList( Object message, long offset, int size) {
    List<L> current = getList(message, offset);
    final List<L> result;
    if (current.isEmpty()) {
      if (current instanceof LazyStringList) {
        result = new LazyStringArrayList(size);
      } else if (current instanceof PrimitiveList &&
          current instanceof ProtobufList) {
        result = ((ProtobufList<L>) current).mutableCopyWithCapacity(size);
      } else {
        result = new ArrayList<>(size);
      }
      UnsafeUtil.putObject(message, offset, result);
    } else if (unmodifiableListClass.isAssignableFrom(current.getClass())) {
      ArrayList<L> newList = new ArrayList<>(current.size() + size);
      newList.addAll(current);
      result = newList;
      UnsafeUtil.putObject(message, offset, result);
    } else if (current instanceof ProtobufArrayList) {
      LazyStringArrayList lazyList = new LazyStringArrayList(current.size() + size);
      lazyList.addAll((ProtobufArrayList) current);
      result = lazyList;
      UnsafeUtil.putObject(message, offset, result);
    } else if (current instanceof PrimitiveList &&
        current instanceof ProtobufList) {
      ProtobufList<L> pl = (ProtobufList<L>) current;
      if (!pl.isMutable()) {
        result = pl.mutableCopyWithCapacity(current.size() + size);
        UnsafeUtil.putObject(message, offset, result);
      } else {
        result = current;
      }
    } else {
      result = current;
    }
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  final <E> void mergeListsAt(Object message, Object otherMessage, long offset) {
    List<E> otherList = getList(otherMessage, offset);
    List<E> mutableList = ensureMutableList(message, offset, otherList.size());

    int size = mutableList.size();
    int addSize = otherList.size();
    if (size > 0 && addSize > 0) {
      mutableList.addAll(otherList);
    }

    // An empty field ends up pointing at the other message's list object itself, replacing the
    // empty list ensureMutableList just stored.
    List<E> merged = size > 0 ? mutableList : otherList;
    UnsafeUtil.putObject(message, offset, merged);
  }

  @SuppressWarnings("unchecked")
  private static <E> List<E> getList(Object message, long offset) {
    return (List<E>) UnsafeUtil.getObject(message, offset);
  }
}
