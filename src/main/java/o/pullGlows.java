/*
 * Message base class that adds a collection of unknown-field entries on top of CachedSize.
 * computeValue adds up each entry's encoded size, and accept writes the entries in index order.
 * Copying goes through clone, which does the base copy and then lets MessageSupport fill in the
 * new object.
 */
package o;

import com.google.android.gms.internal.gtm.zzup;

public abstract class pullGlows<M extends pullGlows<M>>
  extends CachedSize
{
  protected predictiveItemAnimationsEnabled unknownFields;
  
  @Override
  protected int computeValue()
  {
    predictiveItemAnimationsEnabled fields = unknownFields;
    int i = 0;
    if (fields != null)
    {
      int size = 0;
      // values() gives the entry count and values(i) the i-th entry, whose valueOf() is its byte
      // size; entries of 3 and 4 bytes give 7, and a null collection gives 0.
      for (; i < unknownFields.values(); i++) {
        size += unknownFields.values(i).valueOf();
      }
      i = size;
    }
    return i;
  }
  
  @Override
  public void accept(MessageOutput output)
    throws zzup
  {
    if (unknownFields != null)
    {
      int i = 0;
      while (i < unknownFields.values())
      {
        unknownFields.values(i).valueOf(output);
        i += 1;
      }
      return;
    }
  }
  
  @Override
  public final CachedSize copyObject()
    throws CloneNotSupportedException
  {
    return (pullGlows)clone();
  }
  
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    // This calls super.copyObject, not this class's copyObject, which itself calls clone; that
    // avoids endless recursion.
    pullGlows copy = (pullGlows)super.copyObject();
    MessageSupport.getCharacterSetECIByName(this, copy);
    return copy;
  }
}
