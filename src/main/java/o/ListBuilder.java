package o;

import java.util.Iterator;

public final class ListBuilder extends ArrayBackedBuilder {

  public ListBuilder() {
    super(4);
  }

  /**
   * Returns this so calls can be chained.
   */
  public final ListBuilder add(Object element) {
    super.addElement(element);
    return this;
  }

  /**
   * An empty iterator leaves the builder unchanged; otherwise elements are added in iteration
   * order.
   */
  public final ListBuilder addAll(Iterator iterator) {
    if (!iterator.hasNext()) return this;
    Object element;
    do {
      element = iterator.next();
      super.addElement(element);
    } while (iterator.hasNext());
    return this;
  }

  // The requested capacity is not used; the builder always starts with room for 4 elements.
  public ListBuilder(int capacity) {
    super(4);
  }
}
