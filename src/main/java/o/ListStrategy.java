/*
 * Reads and writes list fields of a message object at a raw offset through UnsafeUtil.
 * mutableListAt makes sure the stored list can be written, swapping in a copy when needed.
 * makeImmutable freezes the stored list, and mergeFrom appends another message's list into this
 * one. ArrayListStrategy copes with plain, lazy-string and ProtobufList lists, while
 * PersistentListStrategy casts every stored list to ProtobufList.
 */
package o;

import app.UnsafeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Strategies for reading, growing, merging and freezing list fields stored at a raw offset.
 */
abstract class ListStrategy {

  /**
   * Both strategies keep no state, so one shared instance of each is handed out by arrayList() and
   * persistent().
   */
  private static final ListStrategy ARRAY_LIST = new ArrayListStrategy();
  private static final ListStrategy PERSISTENT = new PersistentListStrategy();

  /**
   * The private constructor limits subclasses to the nested strategies in this class.
   */
  private ListStrategy() {}

  static ListStrategy arrayList() {
    return ARRAY_LIST;
  }

  static ListStrategy persistent() {
    return PERSISTENT;
  }

  abstract void makeImmutable(Object messageValue, long offset);

  abstract <L> List<L> mutableListAt(Object messageValue, long offset);

  abstract <E> void mergeFrom(Object target, Object source, long offset);

  static final class ArrayListStrategy extends ListStrategy {

    /**
     * The runtime class of a list returned by Collections.unmodifiableList, compared against
     * stored lists to spot such wrappers.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS =
        Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ArrayListStrategy() {}

    @Override
    final <L> List<L> mutableListAt(Object message, long offset) {
      // New lists get a default extra capacity of 10.
      return mutableListAt(message, offset, 10);
    }

    @Override
    final void makeImmutable(Object message, long offset) {
      List<?> list = (List<?>) UnsafeUtil.getObject(message, offset);
      // A LazyStringList is stored as its own unmodifiable view instead of being wrapped
      // again.
      if (list instanceof LazyStringList) {
        list = ((LazyStringList) list).getUnmodifiableView();
      } else {
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
          // already unmodifiable
          return;
        }
        // A ProtobufList is frozen in place, so the stored reference stays the same and no write
        // back is needed.
        if (list instanceof ListMarker && list instanceof ProtobufList) {
          ProtobufList pl = (ProtobufList) list;
          if (pl.isModifiable()) {
            pl.makeImmutable();
          }
          return;
        }
        list = Collections.unmodifiableList(list);
      }
      UnsafeUtil.putObject(message, offset, list);
    }

    /**
     * Gets a list for the given field and offset with the given minimum capacity. If the list is empty, it is
     * replaced with a new one of at least the minimum capacity. If the list is of a type that cannot grow, then it
     * is copied.
     */
    @SuppressWarnings("unchecked")
    private static <L> List<L> mutableListAt(Object message, long offset, int minCapacity) {
      List<L> list = (List<L>) UnsafeUtil.getObject(message, offset);
      // An empty stored list is always replaced by a new one of minCapacity that keeps its
      // lazy-string or ProtobufList kind.
      if (list.isEmpty()) {
        if (list instanceof LazyStringList) {
          list = (List<L>) new LazyStringArrayList(minCapacity);
        } else if (list instanceof ListMarker && list instanceof ProtobufList) {
          list = ((ProtobufList) list).mutableCopyWithCapacity(minCapacity);
        } else {
          list = new ArrayList<>(minCapacity);
        }
        UnsafeUtil.putObject(message, offset, list);
      } else {
        // A non-empty list that cannot grow is copied with room for minCapacity more; for size 3
        // and minCapacity 10 the copy's capacity is 13. Other lists are returned as stored.
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
          ArrayList<L> newList = new ArrayList<>(list.size() + minCapacity);
          newList.addAll(list);
          list = newList;
          UnsafeUtil.putObject(message, offset, list);
        } else if (list instanceof UnmodifiableLazyStringList) {
          LazyStringArrayList alfl = new LazyStringArrayList(list.size() + minCapacity);
          alfl.addAll((UnmodifiableLazyStringList) list);
          list = (List<L>) alfl;
          UnsafeUtil.putObject(message, offset, list);
        } else if (list instanceof ListMarker && list instanceof ProtobufList) {
          ProtobufList pl = (ProtobufList) list;
          if (!pl.isModifiable()) {
            list = pl.mutableCopyWithCapacity(list.size() + minCapacity);
            UnsafeUtil.putObject(message, offset, list);
          }
        }
      }
      return list;
    }

    @Override
    @SuppressWarnings("unchecked")
    final <E> void mergeFrom(Object message, Object other, long offset) {
      List<E> otherSourceList = (List<E>) UnsafeUtil.getObject(other, offset);
      // Passing the other list's size as minCapacity gives any copy made here room for the addAll
      // below.
      List<E> mineMutable = mutableListAt(message, offset, otherSourceList.size());

      int size = mineMutable.size();
      int otherSourceSize = otherSourceList.size();
      if (size > 0 && otherSourceSize > 0) {
        mineMutable.addAll(otherSourceList);
      }
      // When this list was empty, the other message's list object itself is stored, so both
      // messages then hold the same list and the list made above is dropped.
      List<E> merged = (size > 0) ? mineMutable : otherSourceList;
      UnsafeUtil.putObject(message, offset, merged);
    }
  }

  static final class PersistentListStrategy extends ListStrategy {

    private PersistentListStrategy() {}

    @Override
    final <L> List<L> mutableListAt(Object message, long offset) {
      ProtobufList list = (ProtobufList) UnsafeUtil.getObject(message, offset);
      if (!list.isModifiable()) {
        int size = list.size();
        // A frozen list is copied with doubled capacity, or 10 when empty; size 4 gives capacity
        // 8.
        int newSize = (size == 0)
            ? 10
            : size * 2;
        list = list.mutableCopyWithCapacity(newSize);
        UnsafeUtil.putObject(message, offset, list);
      }
      return list;
    }

    @Override
    final void makeImmutable(Object message, long offset) {
      ProtobufList list = (ProtobufList) UnsafeUtil.getObject(message, offset);
      // The stored list is frozen in place, so the field keeps the same object.
      list.makeImmutable();
    }

    @Override
    final <E> void mergeFrom(Object message, Object other, long offset) {
      ProtobufList mine = (ProtobufList) UnsafeUtil.getObject(message, offset);
      ProtobufList otherList = (ProtobufList) UnsafeUtil.getObject(other, offset);
      int size = mine.size();
      int otherSize = otherList.size();
      if (size > 0 && otherSize > 0) {
        // Only a frozen list is copied before appending, sized exactly for both lists; 3 and 2
        // elements give capacity 5.
        if (!mine.isModifiable()) {
          mine = mine.mutableCopyWithCapacity(size + otherSize);
        }
        mine.addAll(otherList);
      }
      // As in the ArrayList strategy, an empty target takes the other list's reference rather than
      // a copy.
      ProtobufList merged = (size > 0) ? mine : otherList;
      UnsafeUtil.putObject(message, offset, merged);
    }
  }
}
