/*
 * Base for ProtobufList implementations built on AbstractList that can be frozen. Every mutating
 * override runs checkModifiable before delegating to AbstractList, and makeImmutable turns the
 * shared flag off one way. Subclasses supply get, size and the real storage changes. hashCode and
 * equals walk elements by index with get instead of an iterator.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class prepareDialog<E>
  extends AbstractList<E>
  implements ProtobufList<E>
{
  /**
   * Starts true, and only makeImmutable changes it, always to false, so once frozen a list stays
   * frozen.
   */
  private boolean modifiable = true;
  
  /**
   * Each mutator calls this first, so a frozen list throws before any element changes or any range
   * check runs.
   */
  protected final void checkModifiable()
  {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }
  
  @Override
  public final void makeImmutable()
  {
    modifiable = false;
  }
  
  @Override
  public boolean isModifiable()
  {
    return modifiable;
  }
  
  @Override
  public E set(int index, E element)
  {
    checkModifiable();
    return super.set(index, element);
  }
  
  @Override
  public boolean retainAll(Collection<?> collection)
  {
    checkModifiable();
    return super.retainAll(collection);
  }
  
  @Override
  public boolean removeAll(Collection<?> collection)
  {
    checkModifiable();
    return super.removeAll(collection);
  }
  
  @Override
  public boolean remove(Object element)
  {
    checkModifiable();
    return super.remove(element);
  }
  
  @Override
  public E remove(int index)
  {
    checkModifiable();
    return super.remove(index);
  }
  
  @Override
  public int hashCode()
  {
    // Same 31-based formula as List.hashCode: elements with hashes 2 and 3 give (1*31+2)*31+3 =
    // 1026, and an empty list gives 1.
    int size = size();
    int i = 1;
    int index = 0;
    while (index < size)
    {
      i = i * 31 + get(index).hashCode();
      index += 1;
    }
    return i;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof List)) {
      return false;
    }
    // Lists without RandomAccess use AbstractList.equals, which iterates; random-access lists are
    // compared below by index.
    if (!(other instanceof RandomAccess)) {
      return super.equals(other);
    }
    List otherList = (List)other;
    int size = size();
    // A size mismatch returns false before any element is compared.
    if (size != otherList.size()) {
      return false;
    }
    int i = 0;
    while (i < size)
    {
      if (!get(i).equals(otherList.get(i))) {
        return false;
      }
      i += 1;
    }
    return true;
  }
  
  @Override
  public void clear()
  {
    checkModifiable();
    super.clear();
  }
  
  @Override
  public boolean addAll(Collection<? extends E> collection)
  {
    checkModifiable();
    return super.addAll(collection);
  }
  
  @Override
  public boolean addAll(int index, Collection<? extends E> collection)
  {
    checkModifiable();
    return super.addAll(index, collection);
  }
  
  @Override
  public boolean add(E element)
  {
    checkModifiable();
    return super.add(element);
  }
  
  @Override
  public void add(int index, E element)
  {
    checkModifiable();
    super.add(index, element);
  }
}
